package vn.quabeto.jetpack.pig.Heroes;

import com.badlogic.gdx.physics.box2d.Body;

import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;
import vn.quabeto.jetpack.pig.tools.Animation;

/**
 * What the pig flies as in one MainActor state, the pig itself or a ride. They share the pig's
 * body and differ only in type and art.
 */
public class Vehicle implements CollisionInfo {
    public Body body;
    final GeneratorEnum type;
    final Animation animation;
    /**
     * Set by a hit on a golden ride, inside world.step; MainActor.update sets the EMP off.
     */
    boolean emp;

    public Vehicle(Body body, GeneratorEnum type, Animation animation) {
        this.body = body;
        this.type = type;
        this.animation = animation;
    }

    @Override
    public GeneratorEnum getType() {
        return type;
    }

    @Override
    public void onEMP() {
        emp = true;
    }
}
