/*
 * Owns the Box2D world and the objects that live in it: ground, main actor, background manager,
 * level and animation pool, plus the jetpack bubble particle effect. The constructor builds
 * everything once and registers the collision listener. initWorld resets each part for a new run,
 * and update advances physics and then the parts in a fixed order each frame.
 */
package vn.quabeto.jetpack.pig.logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Manager.Animation.AnimationPool;
import vn.quabeto.jetpack.pig.Manager.Background.BackgroundManger;
import vn.quabeto.jetpack.pig.Manager.LevelMain;
import vn.quabeto.jetpack.pig.Manager.QueryCallbackCustom;
import vn.quabeto.jetpack.pig.Obstacles.Ground;
import vn.quabeto.jetpack.pig.Preference.Settings;

public class GameWorld {

    public static final int GAME_OVER = 1;
    public int state;

    public Ground ground = null;
    public MainActor actor = null;
    public BackgroundManger bg = null;
    public LevelMain level = null;

    /**
     * Gravity is a weak 1.5 units/s² downward, and bodies are allowed to sleep.
     */
    public World world = new World(new Vector2(0, -1.5f), true);


    /**
     * Static and increased by 6 on every update call, so it grows without bound across runs;
     * readers see it through the class.
     */
    public static float thetha = 0;
    public QueryCallbackCustom queryCallback;



    public ParticleEffect bubbleEffect;
    public ParticleEmitter particleEmitter;

    AnimationPool animPool;

    public GameWorld() {
        // Set before any body is created, so contacts from the first step on reach
        // CollisionDetection.
        world.setContactListener(new CollisionDetection(world, this));
        queryCallback = new QueryCallbackCustom();
        ground = new Ground(world);
        actor = new MainActor(world,this);
        bg = new BackgroundManger();

        bubbleEffect = new ParticleEffect();
        bubbleEffect.load(Gdx.files.internal("data/bubbleParticleEffect"), Gdx.files.internal("data"));
        bubbleEffect.start();
        particleEmitter = bubbleEffect.findEmitter("Untitled");

        level = new LevelMain(world,this);

        animPool = new AnimationPool();
    }

    public void initWorld(){
        // Reset to 0 for the new run.
        state = 0;
        // The sprite is picked by the current jetpack index into Assets.particle, afresh for each
        // run, since the world is kept from run to run.
        particleEmitter.setSprites(Array.with(Assets.particle[Settings.getInstance().getCurrentJetPack()]));
        bg.init();
        ground.init();
        actor.init();
        level.init();
        animPool.init();
    }

    public void update(float deltaTime) {
        thetha += 6f;
        // Two fixed steps of 0.025 s each advance physics by 0.05 s per frame whatever deltaTime
        // is. beginContact runs during these steps, so MainActor.state may change before
        // actor.update sees it.
        world.step(0.025f, 8, 3);
        world.step(0.025f, 8, 3);
        animPool.update(deltaTime);
        bg.update(deltaTime);
        actor.update(deltaTime);
        ground.update();
        level.update(deltaTime);
    }

}
