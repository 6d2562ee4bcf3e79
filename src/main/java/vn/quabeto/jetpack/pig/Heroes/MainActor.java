package vn.quabeto.jetpack.pig.Heroes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;
import vn.quabeto.jetpack.pig.tools.Animation;

/**
 * The pig. It runs right and its jetpack lifts it while a touch is held. state is what it flies
 * as: 0 the pig, 1 to 5, 7, 8 and 11 to 14 the rides, 9 and 10 the pig boosted, 6 dead.
 */
public class MainActor {

    public static int state;
    /**
     * The ride of the current state. Every ride shares the pig's body, so the camera and the level
     * follow it whatever the state.
     */
    public static Vehicle bodyToTrack;

    private static final float START_X = 3f;
    private static final float WIDTH = 1.2f;
    private static final float HEIGHT = 1.4f;
    private static final float SPEED = 2.5f;
    private static final float BOOST_SPEED = 5f;
    /** Upward speed the jetpack adds each frame, up to MAX_RISE. */
    private static final float LIFT = 0.15f;
    private static final float MAX_RISE = 3f;
    private static final float BOOST_TIME = 4f;
    /** The type the pig's body carries in each state; 9 and 10 stay the pig. */
    private static final GeneratorEnum[] TYPES = {GeneratorEnum.PIGGY, GeneratorEnum.BIKE,
            GeneratorEnum.SUPER_PIG, GeneratorEnum.GRAVITY_APE, GeneratorEnum.METAL_BIRD,
            GeneratorEnum.WOODEN_HORSE, GeneratorEnum.PIGGY, GeneratorEnum.ROCKET, GeneratorEnum.GOLDEN_BIKE,
            GeneratorEnum.PIGGY, GeneratorEnum.PIGGY, GeneratorEnum.GOLDEN_BIRD, GeneratorEnum.GOLDEN_BUCKET,
            GeneratorEnum.GOLDEN_APE, GeneratorEnum.GOLDEN_HORSE};

    public Vehicle goldenBike, goldenBird, goldenBucket, goldenApe, goldenHorse;
    private final Vehicle[] vehicles = new Vehicle[TYPES.length];
    private final GameWorld gameWorld;
    private final Body body;
    private boolean canChangeBackToNormal;
    private boolean jetpackOn;
    private float stateTime;
    private float boostTime;

    public MainActor(World world, GameWorld gameWorld) {
        this.gameWorld = gameWorld;
        // Category 16 is the one the obstacles' mask names; the mask takes in the obstacles (4)
        // and the ground (8).
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, WIDTH, HEIGHT, 1f, 0.5f,
                (short) 16, (short) 12, (short) 0, false);
        body.setFixedRotation(true);
        for (int i = 0; i < TYPES.length; i++) {
            vehicles[i] = new Vehicle(body, TYPES[i], Assets.actorAnim[i]);
        }
        // Dead, it is still the pig.
        vehicles[6] = vehicles[0];
        goldenBike = vehicles[8];
        goldenBird = vehicles[11];
        goldenBucket = vehicles[12];
        goldenApe = vehicles[13];
        goldenHorse = vehicles[14];
        bodyToTrack = vehicles[0];
    }

    public void init() {
        changeStateTo(0);
        Piggy.deathType = Piggy.Death_Type.normal;
        body.setTransform(START_X, HEIGHT / 2, 0);
        body.setLinearVelocity(0, 0);
        stateTime = 0;
    }

    public void changeStateTo(int newState) {
        state = newState;
        bodyToTrack = vehicles[newState];
        bodyToTrack.emp = false;
        body.setUserData(bodyToTrack);
        canChangeBackToNormal = false;
        boostTime = BOOST_TIME;
    }

    /**
     * A ride that is hit is left on the next update, outside world.step.
     */
    public void setCanChangeBackToNormal() {
        canChangeBackToNormal = true;
    }

    private boolean isBoosted() {
        return state == 2 || state == 7 || state == 9 || state == 10;
    }

    private Animation deathAnimation() {
        return Piggy.deathType == Piggy.Death_Type.electric ? Assets.pigElectricDeath : Assets.pigDead;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
        if (bodyToTrack.emp) {
            gameWorld.level.pattern.onEmp();
            changeStateTo(0);
        }
        if (canChangeBackToNormal) {
            changeStateTo(0);
        }
        if (isBoosted()) {
            boostTime -= deltaTime;
            if (boostTime <= 0)
                changeStateTo(0);
        }

        boolean touched = state != 6 && Gdx.input.isTouched();
        Vector2 velocity = body.getLinearVelocity();
        if (state == 6) {
            // Dead, it falls straight down; the run is over once it lies on the floor and its
            // animation has played.
            body.setLinearVelocity(0, velocity.y);
            if (body.getPosition().y < HEIGHT / 2 + 0.05f && deathAnimation().isAnimationFinished())
                gameWorld.state = GameWorld.GAME_OVER;
        } else {
            body.setLinearVelocity(isBoosted() ? BOOST_SPEED : SPEED,
                    touched ? Math.min(velocity.y + LIFT, MAX_RISE) : velocity.y);
        }

        // Bubbles stream while the jetpack fires; those out already fade when it stops.
        if (!touched)
            gameWorld.bubbleEffect.allowCompletion();
        else if (!jetpackOn)
            gameWorld.bubbleEffect.start();
        jetpackOn = touched;
        gameWorld.bubbleEffect.setPosition(body.getPosition().x - WIDTH / 2, body.getPosition().y - HEIGHT / 4);
        gameWorld.bubbleEffect.update(deltaTime);
    }

    public void render(SpriteBatch batch) {
        gameWorld.bubbleEffect.draw(batch);
        TextureRegion frame = state == 6 ? deathAnimation().getKeyFrame(Animation.ANIMATION_NONLOOPING)
                : bodyToTrack.animation.getKeyFrame(Animation.ANIMATION_LOOPING, stateTime);
        float width = frame.getRegionWidth() / Assets.PIXELS_PER_UNIT;
        float height = frame.getRegionHeight() / Assets.PIXELS_PER_UNIT;
        batch.draw(frame, body.getPosition().x - width / 2, body.getPosition().y - height / 2, width, height);
    }
}
