package vn.quabeto.jetpack.pig;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.nio.IntBuffer;
import java.util.Random;

import org.mockito.AdditionalAnswers;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;
import vn.quabeto.jetpack.pig.tools.Game;

/**
 * Runs the game with no window: libGDX's headless backend, with Mockito standing in for OpenGL,
 * the frame clock (1/60 s a frame on an 800 x 480 view) and the touch.
 */
public class Headless {
    private static Application app;

    /** A new game, created as the launcher creates it, on its start screen. */
    public static MainGame startGame() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".prefs-test/";
            app = new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            GL20 gl = mock(GL20.class);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            Answer<Void> status = new Answer<Void>() {
                @Override
                public Void answer(InvocationOnMock call) {
                    int name = call.getArgument(1);
                    ((IntBuffer) call.getArgument(2)).put(0,
                            name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
                    return null;
                }
            };
            doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
            doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
            Gdx.gl = gl;
            Gdx.gl20 = gl;
        }
        Gdx.app = mock(Application.class, AdditionalAnswers.delegatesTo(app));
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
        when(Gdx.graphics.getWidth()).thenReturn(800);
        when(Gdx.graphics.getHeight()).thenReturn(480);
        Gdx.input = mock(Input.class);
        Pattern.rand = new Random(1);
        MainGame game = new MainGame(new ActionResolver() {
        });
        game.create();
        return game;
    }

    /** A new game, in a run started as Play starts it. */
    public static MainGame startARun() {
        MainGame game = startGame();
        game.setGameScreen();
        return game;
    }

    public static void frames(Game game, int count) {
        for (int i = 0; i < count; i++) {
            game.render();
        }
    }

    public static void hold(boolean touched) {
        when(Gdx.input.isTouched()).thenReturn(touched);
    }

    /** One frame with a fresh touch at (x, y) of the 800 x 480 view, y upward. */
    public static void tap(Game game, int x, int y) {
        when(Gdx.input.justTouched()).thenReturn(true);
        when(Gdx.input.getX()).thenReturn(x);
        when(Gdx.input.getY()).thenReturn(480 - y);
        game.render();
        when(Gdx.input.justTouched()).thenReturn(false);
    }

    /** The enabled bodies in the world whose CollisionInfo is of the type. */
    public static Array<Body> bodies(World world, GeneratorEnum type) {
        Array<Body> all = new Array<Body>();
        world.getBodies(all);
        Array<Body> found = new Array<Body>();
        for (Body body : all) {
            if (body.isActive() && body.getUserData() instanceof CollisionInfo
                    && ((CollisionInfo) body.getUserData()).getType() == type)
                found.add(body);
        }
        return found;
    }

    /**
     * A Random for the PatterManager: nextInt(9), the pattern's kind, gives kind; any other
     * nextInt gives other; nextFloat gives 0.
     */
    public static Random picks(final int kind, final int other) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return bound == 9 ? kind : other;
            }

            @Override
            public float nextFloat() {
                return 0;
            }
        };
    }
}
