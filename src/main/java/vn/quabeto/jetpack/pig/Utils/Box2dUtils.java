package vn.quabeto.jetpack.pig.Utils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Makes the bodies of the game, each with its collision filter. Sizes are whole widths and
 * heights in world units; the body's origin is the shape's centre.
 */
public class Box2dUtils {

    public static Body createBox(World world, BodyDef.BodyType type, float width, float height, float density,
                                 float friction, short category, short mask, short group, boolean sensor) {
        Body body = createBody(world, type);
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(width / 2, height / 2);
        addFixture(body, shape, density, friction, category, mask, group, sensor);
        return body;
    }

    public static Body createCircle(World world, BodyDef.BodyType type, float density, float radius, float friction,
                                    short category, short mask, boolean sensor) {
        Body body = createBody(world, type);
        CircleShape shape = new CircleShape();
        shape.setRadius(radius);
        addFixture(body, shape, density, friction, category, mask, (short) 0, sensor);
        return body;
    }

    /**
     * The shapes file is JSON: each name holds a list of convex polygons, each a flat list of x, y
     * pairs about the centre, in widths of the body, so scale is the body's width.
     */
    public static Body createPhysicsFiltered(World world, BodyDef.BodyType type, float scale, float density,
                                             FileHandle fileHandle, String name, short category, short mask,
                                             boolean sensor) {
        Body body = createBody(world, type);
        for (JsonValue polygon : new JsonReader().parse(fileHandle).get(name)) {
            float[] vertices = polygon.asFloatArray();
            for (int i = 0; i < vertices.length; i++) {
                vertices[i] *= scale;
            }
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            addFixture(body, shape, density, 0, category, mask, (short) 0, sensor);
        }
        return body;
    }

    private static Body createBody(World world, BodyDef.BodyType type) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        return world.createBody(bodyDef);
    }

    private static void addFixture(Body body, Shape shape, float density, float friction, short category,
                                   short mask, short group, boolean sensor) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = density;
        fixtureDef.friction = friction;
        fixtureDef.isSensor = sensor;
        fixtureDef.filter.categoryBits = category;
        fixtureDef.filter.maskBits = mask;
        fixtureDef.filter.groupIndex = group;
        body.createFixture(fixtureDef);
        shape.dispose();
    }
}
