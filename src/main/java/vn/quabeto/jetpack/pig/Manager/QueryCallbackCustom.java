package vn.quabeto.jetpack.pig.Manager;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;

public class QueryCallbackCustom implements QueryCallback {
	@Override
	public boolean reportFixture(Fixture fixture) {
		// Only while MainActor.state is 0 does a PIGGY body switch it to state 6.
		if(fixture.getBody().getUserData() instanceof CollisionInfo)
			if(MainActor.state==0) {
				CollisionInfo info = (CollisionInfo) fixture.getBody().getUserData();
				if (info.getType()== Generator.GeneratorEnum.PIGGY)
					MainActor.state=6;
			}
		// Returning true goes on with the query, so the pig is found past the bomb's own fixture.
		return true;
	}
}
