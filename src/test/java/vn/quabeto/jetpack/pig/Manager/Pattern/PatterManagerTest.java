/*
 * Exercises the pattern manager in a live run. The first test moves the pig forward by hand for
 * 4000 level steps and checks that every kind of piece shows up ahead of it while none lingers
 * more than 10 units behind. The second builds one piece of each kind, fires an EMP and expects
 * each piece gone with one puff. The third checks that a piece left behind is removed and later
 * reused.
 */
package vn.quabeto.jetpack.pig.Manager.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.EnumSet;

import org.junit.Before;
import org.junit.Test;

import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class PatterManagerTest {
    /**
     * These are the seven kinds other than COIN, indexed so that PIECES[i] is built when the
     * pattern kind is 2 + i.
     */
    private static final GeneratorEnum[] PIECES = {GeneratorEnum.LASER_FENCE, GeneratorEnum.BARREL,
            GeneratorEnum.SCIFIBOMB, GeneratorEnum.SLICER, GeneratorEnum.SPIKEY, GeneratorEnum.ATTACHMENT_BOX,
            GeneratorEnum.UTILITY_BOX};
    private GameWorld world;
    private Body pig;

    @Before
    public void startARun() {
        MainGame game = Headless.startARun();
        world = game.gameScreen.world;
        pig = MainActor.bodyToTrack.body;
    }

    @Test
    public void patternsOfEveryKindComeAheadOfThePigAndThosePassedAreGone() {
        EnumSet<GeneratorEnum> ahead = EnumSet.noneOf(GeneratorEnum.class);
        for (int i = 0; i < 4000; i++) {
            // The pig is moved 0.5 units per step, so after 4000 steps it has gone 2000 units;
            // only world.level.update runs here, not the full world update.
            pig.setTransform(pig.getPosition().x + 0.5f, 6, 0);
            world.level.update(1 / 60f);
            for (GeneratorEnum type : GeneratorEnum.values()) {
                for (Body body : Headless.bodies(world.world, type)) {
                    if (body == pig)
                        continue;
                    // Any body more than 10 units behind the pig must already have been cleared,
                    // and every body must lie strictly between heights 0 and 12.
                    assertTrue(body.getPosition().x + 10 >= pig.getPosition().x);
                    assertTrue(body.getPosition().y > 0 && body.getPosition().y < 12);
                    if (body.getPosition().x > pig.getPosition().x)
                        ahead.add(type);
                }
            }
        }
        // EnumSet.of(first, rest) gives COIN plus all seven pieces, so every kind must have
        // appeared ahead of the pig at least once.
        EnumSet<GeneratorEnum> all = EnumSet.of(GeneratorEnum.COIN, PIECES);
        assertEquals(all, ahead);
    }

    @Test
    public void anEmpClearsEveryObstacleAndPickupWithAPuffAtEach() {
        PatterManager pattern = world.level.pattern;
        for (int i = 0; i < PIECES.length; i++) {
            // picks(2 + i, 0) fixes the pattern kind at 2 + i and makes every other nextInt return
            // 0; updatePattern receives 20, 25 and so on up to 50.
            Pattern.rand = Headless.picks(2 + i, 0);
            pattern.updatePattern(20 + i * 5);
            assertEquals(1, Headless.bodies(world.world, PIECES[i]).size);
        }

        pattern.onEmp();
        // One update after onEmp is needed before the bodies are gone, and render then draws one
        // region per cleared piece.
        pattern.update(1 / 60f);
        for (GeneratorEnum type : PIECES) {
            assertEquals(0, Headless.bodies(world.world, type).size);
        }
        SpriteBatch batch = mock(SpriteBatch.class);
        pattern.render(batch);
        verify(batch, times(PIECES.length)).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        assertEquals(80, world.level.levelCompleteDistance, 0);
    }

    @Test
    public void aPieceLeftBehindIsReused() {
        Pattern.rand = Headless.picks(5, 0);
        PatterManager pattern = world.level.pattern;
        pattern.updatePattern(30);
        Object slicer = Headless.bodies(world.world, GeneratorEnum.SLICER).first().getUserData();

        // Moving the pig to 50 leaves behind the slicer built by updatePattern(30); one update
        // removes it, and the next slicer pattern must bring back the same user data object.
        pig.setTransform(50, 6, 0);
        pattern.update(1 / 60f);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.SLICER).size);

        pattern.updatePattern(70);
        assertSame(slicer, Headless.bodies(world.world, GeneratorEnum.SLICER).first().getUserData());
    }
}
