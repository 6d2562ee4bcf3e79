/*
 * Spawns the level's contents. Each updatePattern call rolls one of nine cases: it either lays
 * coins through CoinGenerator or pulls an obstacle or pickup of one type from the shared pieces
 * pool. obtain reuses an inactive piece of the requested type and otherwise builds one, so the
 * pool only grows. update and render touch only the active pieces, and always run the coins and
 * puffs. onEmp puffs away the active pieces and has the callback reset the level distance. init
 * calls destroyBody on every piece and resets the coins and the attachment box.
 */
package vn.quabeto.jetpack.pig.Manager.Pattern;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Random;

import vn.quabeto.jetpack.pig.Manager.Coin.CoinGenerator;
import vn.quabeto.jetpack.pig.Manager.PuffAnimation;
import vn.quabeto.jetpack.pig.Manager.interfaces.LevelMainCallback;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Obstacles.LaserFence;
import vn.quabeto.jetpack.pig.Obstacles.RollingBarrel;
import vn.quabeto.jetpack.pig.Obstacles.ScifiBomb;
import vn.quabeto.jetpack.pig.Obstacles.Slicer;
import vn.quabeto.jetpack.pig.Obstacles.Spikey;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.logic.GameWorld;
import vn.quabeto.jetpack.pig.utilityObjects.AttachementBox;
import vn.quabeto.jetpack.pig.utilityObjects.Utilities;

/**
 * Places a pattern each time LevelMain asks: a coin formation, an obstacle or a pickup. Obstacles
 * and pickups come from one pool, and a piece is reused once it is inactive.
 */
public class PatterManager {
    private World world;
    private GameWorld gameWorld;
    private LevelMainCallback callback;
    /**
     * Every obstacle and pickup built so far, active or not.
     */
    private ArrayList<BaseActor> pieces = new ArrayList<BaseActor>();
    private AttachementBox attachementBox;
    private CoinGenerator coinGenerator;
    private PuffAnimation puffAnimation = new PuffAnimation();
    /**
     * A scratch vector for showShapeRenderer's vertices.
     */
    private final Vector2 vertex = new Vector2();

    public PatterManager(World world, GameWorld gameWorld, LevelMainCallback callback) {
        this.world = world;
        this.gameWorld = gameWorld;
        this.callback = callback;
        // The generator's own position is 0, 0; each coin pattern gets its place on the call.
        coinGenerator = new CoinGenerator(world, 0, 0);
        // The first box is made here, so init can reset the boxes' shared flags.
        attachementBox = (AttachementBox) obtain(GeneratorEnum.ATTACHMENT_BOX);
    }

    public void init() {
        // destroyBody is called on every piece, active or not.
        for (BaseActor piece : pieces) {
            piece.destroyBody();
        }
        coinGenerator.init();
        attachementBox.init();
    }

    /**
     * Places one pattern at x = distance, inside the hall's 12 units of height.
     */
    public void updatePattern(float distance) {
        Random rand = Pattern.rand;
        // nextInt(9) gives 0 to 8, so each case has a one-in-nine chance; coins come up two times
        // in nine, and the default branch takes only 8.
        switch (rand.nextInt(9)) {
            case 0:
                // The second argument runs from 1 to 6.
                coinGenerator.generateRandomPattern(distance, 1 + rand.nextInt(6));
                break;
            case 1:
                coinGenerator.generateRandomPatternSmall(distance, 1 + rand.nextInt(6));
                break;
            case 2:
                // The second argument is 0, 45, 90 or 135, and y runs from 3.5 up to below 8.5.
                obtain(GeneratorEnum.LASER_FENCE).updatePosition(0, rand.nextInt(4) * 45, distance, 3.5f + rand.nextFloat() * 5);
                break;
            case 3:
                // A y of half the barrel's height puts its bottom at 0, the top of the floor.
                obtain(GeneratorEnum.BARREL).updatePosition(0, 0, distance, RollingBarrel.barrelHeight / 2);
                break;
            case 4:
                obtain(GeneratorEnum.SCIFIBOMB).updatePosition(0, 0, distance, 0);
                break;
            case 5:
                // y runs from 1 up to below 11.
                obtain(GeneratorEnum.SLICER).updatePosition(0, 0, distance, 1 + rand.nextFloat() * 10);
                break;
            case 6:
                // The second argument is 0 or 1.
                obtain(GeneratorEnum.SPIKEY).updatePosition(0, rand.nextInt(2), distance, 0);
                break;
            case 7:
                // The first argument runs from 1 to 6, and y from 2 up to below 10.
                obtain(GeneratorEnum.ATTACHMENT_BOX).updatePosition(1 + rand.nextInt(6), 0, distance, 2 + rand.nextFloat() * 8);
                break;
            default:
                // The second argument runs from 0 to 2, and y from 2 up to below 10.
                obtain(GeneratorEnum.UTILITY_BOX).updatePosition(0, rand.nextInt(3), distance, 2 + rand.nextFloat() * 8);
                break;
        }
    }

    private BaseActor obtain(GeneratorEnum type) {
        for (BaseActor piece : pieces) {
            // A piece must be inactive and of the same type; the first such piece in the list is
            // returned.
            if (!piece.getActive() && piece.getType() == type)
                return piece;
        }
        BaseActor piece;
        switch (type) {
            case LASER_FENCE:
                piece = new LaserFence(world, gameWorld);
                break;
            case BARREL:
                piece = new RollingBarrel(world, gameWorld);
                break;
            case SCIFIBOMB:
                piece = new ScifiBomb(world, gameWorld);
                break;
            case SLICER:
                piece = new Slicer(world, gameWorld);
                break;
            case SPIKEY:
                piece = new Spikey(world, gameWorld);
                break;
            case ATTACHMENT_BOX:
                piece = new AttachementBox(world, gameWorld);
                break;
            default:
                // UTILITY_BOX, and any type not named above, builds Utilities.
                piece = new Utilities(world, gameWorld);
                break;
        }
        // Each new piece joins the pool, so the box built in the constructor is pooled like any
        // other.
        pieces.add(piece);
        return piece;
    }

    public void update(float deltaTime) {
        for (int i = 0; i < pieces.size(); i++) {
            // Inactive pieces are skipped.
            if (pieces.get(i).getActive())
                pieces.get(i).update(deltaTime);
        }
        coinGenerator.update(deltaTime);
        puffAnimation.update(deltaTime);
    }

    public void render(SpriteBatch batch) {
        for (BaseActor piece : pieces) {
            if (piece.getActive())
                piece.render(batch);
        }
        coinGenerator.render(batch);
        puffAnimation.render(batch);
    }

    /**
     * Every obstacle and pickup on the level goes with a puff, and the next pattern comes after a
     * gap.
     */
    public void onEmp() {
        for (BaseActor piece : pieces) {
            if (piece.getActive()) {
                // The position is copied and taken before destroyBody, so the puff stays where the
                // piece was.
                puffAnimation.add(new Vector2(piece.body.getPosition()));
                piece.destroyBody();
            }
        }
        puffAnimation.setCanShowPuffAninm(true);
        callback.resetLevelDistace();
    }

    /**
     * Debug outlines of the active pieces' fixtures. Circles are drawn at the body's position;
     * polygon vertices are moved into world coordinates.
     */
    public void showShapeRenderer(ShapeRenderer shapeRenderer) {
        for (BaseActor piece : pieces) {
            if (!piece.getActive())
                continue;
            for (Fixture fixture : piece.body.getFixtureList()) {
                if (fixture.getShape() instanceof CircleShape) {
                    // The circle is drawn with 16 segments.
                    shapeRenderer.circle(piece.body.getPosition().x, piece.body.getPosition().y,
                            fixture.getShape().getRadius(), 16);
                } else {
                    // Every fixture that is not a circle is treated as a polygon.
                    PolygonShape shape = (PolygonShape) fixture.getShape();
                    // Two floats per vertex: a box of 4 vertices gives 8.
                    float[] vertices = new float[shape.getVertexCount() * 2];
                    for (int i = 0; i < shape.getVertexCount(); i++) {
                        shape.getVertex(i, vertex);
                        // getWorldPoint applies the body's position and angle to the local vertex.
                        vertex.set(piece.body.getWorldPoint(vertex));
                        vertices[i * 2] = vertex.x;
                        vertices[i * 2 + 1] = vertex.y;
                    }
                    shapeRenderer.polygon(vertices);
                }
            }
        }
    }
}
