/*
 * Listens for Box2D contacts and runs the game's response when two bodies with CollisionInfo user
 * data begin touching. The response depends on the static MainActor.state, which selects the
 * current form. Hazard contacts on foot set MainActor.state to 6. Coins are collected in any form
 * that checks them. In the ride-on forms, a hazard contact calls setCanChangeBackToNormal, and in
 * the golden forms it calls onEMP on the matching golden object. Two overloads of checkCollision
 * do the matching: one tests a single pair of types in either order, and the other tests one
 * vehicle type against every hazard and collects coins along the way.
 */
package vn.quabeto.jetpack.pig.logic;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Heroes.Piggy;
import vn.quabeto.jetpack.pig.Manager.Animation.BaseAnimation;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;
import vn.quabeto.jetpack.pig.Sounds;
import vn.quabeto.jetpack.pig.screen.GameScreen;
import vn.quabeto.jetpack.pig.utilityObjects.AttachementBox;

/**
 * Class to detect collisions and respond properly.
 *
 */
public class CollisionDetection implements ContactListener {

    Body bodyA;
    Body bodyB;

    /**
     * Overwritten on each beginContact with the user data of fixture A's and fixture B's bodies;
     * the helpers get them as parameters of the same names.
     */
    private CollisionInfo data1;
    private CollisionInfo data2;

    World world;

    /**
     * Gives access to actor and animPool, which the responses below need.
     */
    private GameWorld gameWorld;

    /**
     * Constructor which could pass collision event data to the data structures.
     *
     * @param world
     */
    public CollisionDetection(World world, GameWorld gameWorld) {
        this.world = world;
        this.gameWorld = gameWorld;
    }

    @Override
    public void beginContact(Contact contact) {

        // A contact is ignored unless both bodies carry CollisionInfo user data, so both casts
        // below cannot fail.
        if (contact.getFixtureB().getBody().getUserData() instanceof CollisionInfo && contact.getFixtureA().getBody().getUserData() instanceof CollisionInfo) {
            data1 = (CollisionInfo) contact.getFixtureA().getBody().getUserData();
            data2 = (CollisionInfo) contact.getFixtureB().getBody().getUserData();

            // States 6, 9, 10 and any value not listed reach default and do nothing, so contacts
            // are ignored while the actor is in those states.
            switch (MainActor.state) {
                case 0: // normal pig

                    //COIN - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.PIGGY, GeneratorEnum.COIN)) {
                        if(data1.getType() == GeneratorEnum.COIN){
                            data1.onEMP();
                        }
                        else{
                            data2.onEMP();
                        }
                    }

                    //ATTACHEMENT_BOX - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.PIGGY, GeneratorEnum.ATTACHMENT_BOX)) {
                        // The static flag lets only the first contact set GameScreen.state to 3
                        // and play the sound; while it stays true, later contacts with the box do
                        // nothing here.
                        if (!AttachementBox.collision) {
                            GameScreen.state = 3;
                            AttachementBox.collision = true;
                            Sounds.playSound(Sounds.box);
                        }
                        break;

                    }

                    //ROPE - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.ROPE, GeneratorEnum.PIGGY)) {
                        if(data1.getType() == GeneratorEnum.ROPE){
                            data1.onEMP();
                        }
                        else{
                            data2.onEMP();
                        }
                        break;
                    }

                    //UTILITY_BOX - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.UTILITY_BOX, GeneratorEnum.PIGGY)) {

                        if(data1.getType() == GeneratorEnum.UTILITY_BOX){
                            data1.onEMP();
                        }
                        else{
                            data2.onEMP();
                        }
                        break;
                    }

                    //AXE - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.AXE, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.axe);
                        break;
                    }

                    //KNIFE - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.KNIFE, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                        break;
                    }

                    //CHAINSAW - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.CHAINSAW, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                        break;
                    }

                    //ELECTRIC FIELD - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.ELECTRIC_FEILD, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                        break;
                    }

                    //LASER BEAM - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.LASER_BEAM, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                        break;
                    }

                    //LASER FENCE -PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.LASER_FENCE, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        Piggy.deathType = Piggy.Death_Type.electric;
                        Sounds.playSound(Sounds.electric);
                        break;
                    }

                    //BARREL - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.BARREL, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                        break;
                    }

                    //SCIFI BOMB - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.SCIFIBOMB, GeneratorEnum.PIGGY)) {
                        // Unlike the other hazards, the sci-fi bomb plays no sound and shows no
                        // animation.
                        MainActor.state = 6;
                        break;
                    }

                    //SLICER - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.SLICER, GeneratorEnum.PIGGY)) {
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        MainActor.state = 6;
                        Sounds.playSound(Sounds.knifeHit);
                        break;
                    }

                    //SPIKEY - PIGGY
                    if (checkCollision(data1, data2, GeneratorEnum.SPIKEY, GeneratorEnum.PIGGY)) {
                        MainActor.state = 6;
                        gameWorld.animPool.showAnimation(BaseAnimation.AnimationTypes.BLOOD_SPLASH);
                        Sounds.playSound(Sounds.knifeHit);
                        break;
                    }

                    break;
                case 1: // bike

                    //COLLISION FOR BIKE
                    if (checkCollision(data1, data2, GeneratorEnum.BIKE)) {
                        gameWorld.actor.setCanChangeBackToNormal();
                    }


                    break;
                case 2: // super pig

                    //COIN - SUPER PIG
                    if (checkCollision(data1, data2, GeneratorEnum.SUPER_PIG, GeneratorEnum.COIN)) {
                        if(data1.getType() == GeneratorEnum.COIN){
                            data1.onEMP();
                        }
                        else{
                            data2.onEMP();
                        }
                    }

                    break;
                case 3: // gravity ape

                    //GRAVITY_APE - OBSTACLES
                    if (checkCollision(data1, data2, GeneratorEnum.GRAVITY_APE)) {
                        gameWorld.actor.setCanChangeBackToNormal();
                    }

                    break;
                case 4: // metal bird

                    //METAL_BIRD - OBSTACLES
                    if (checkCollision(data1, data2, GeneratorEnum.METAL_BIRD)) {

                        gameWorld.actor.setCanChangeBackToNormal();
                    }

                    break;
                case 5: // wooden horse

                    //WOODEN_HORSE - OBSTACLES
                    if (checkCollision(data1, data2, GeneratorEnum.WOODEN_HORSE)) {
                        gameWorld.actor.setCanChangeBackToNormal();
                    }

                    break;
                case 7: // rocket

                    //COIN - ROCKET
                    if (checkCollision(data1, data2, GeneratorEnum.ROCKET, GeneratorEnum.COIN)) {
                        if(data1.getType() == GeneratorEnum.COIN){
                            data1.onEMP();
                        }
                        else{
                            data2.onEMP();
                        }
                    }

                    break;

                case 8: // golden bike

                    //Collision for Golden Bike
                    if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BIKE)) {
                        // Golden forms hand the hit to their own object's onEMP instead of calling
                        // setCanChangeBackToNormal.
                        gameWorld.actor.goldenBike.onEMP();
                    }

                    break;
                case 11: // golden bird

                    if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BIRD)) {
                        gameWorld.actor.goldenBird.onEMP();
                    }

                    break;

                case 12: // golden bucket

                    if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_BUCKET)) {
                        gameWorld.actor.goldenBucket.onEMP();
                    }

                    break;
                case 13: // golden ape

                    if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_APE)) {
                        gameWorld.actor.goldenApe.onEMP();
                    }

                    break;
                case 14: // golden horse

                    if (checkCollision(data1, data2, GeneratorEnum.GOLDEN_HORSE)) {
                        gameWorld.actor.goldenHorse.onEMP();
                    }

                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Helper method to check the collisions of the probable obstacles with the pig when it is in the the vehicle stance
     *
     * @param data1 first hold of data type {@link CollisionInfo}
     * @param data2 second hold of data type {@link CollisionInfo}
     * @return true or false based on the collisions check
     */
    private boolean checkCollision(CollisionInfo data1, CollisionInfo data2, GeneratorEnum userData2) {


        //COIN - VEHICLE
        if (checkCollision(data1, data2, userData2, GeneratorEnum.COIN)) {

            // A coin touched by the vehicle is collected here as a side effect. The method then
            // goes on and returns false, since COIN is not among the hazards below.
            if(data1.getType() == GeneratorEnum.COIN){
                data1.onEMP();
            }
            else{
                data2.onEMP();
            }
        }

        //AXE - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.AXE, userData2)) {
            // The first hazard that matches returns true. The order of the checks does not change
            // the result, because a contact has exactly one pair of types.
            return true;
        }

        //KNIFE - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.KNIFE, userData2)) {
            return true;
        }

        //CHAINSAW - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.CHAINSAW, userData2)) {
            return true;
        }

        //ELECTRIC FIELD - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.ELECTRIC_FEILD, userData2)) {
            return true;
        }

        //LASER BEAM - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.LASER_BEAM, userData2)) {
            return true;
        }

        //LASER FENCE - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.LASER_FENCE, userData2)) {
            return true;
        }

        //BARREL - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.BARREL, userData2)) {
            return true;
        }

        //SCIFI BOMB - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.SCIFIBOMB, userData2)) {
            return true;
        }

        //SLICER - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.SLICER, userData2)) {
            return true;
        }

        //SPIKEY - VEHICLE
        if (checkCollision(data1, data2, GeneratorEnum.SPIKEY, userData2)) {
            return true;
        }

        // Reached for coin contacts and for contacts with any type not listed, such as a wall that
        // has CollisionInfo.
        return false;

    }

    /**
     * Helper method to check whether the two colliding bodies are of the given pair of types, in either order.
     *
     * @param data1 first hold of data type {@link CollisionInfo}
     * @param data2 second hold of data type {@link CollisionInfo}
     * @return true or false based on the collisions check
     */
    private boolean checkCollision(CollisionInfo data1, CollisionInfo data2,
                                   GeneratorEnum userData1, GeneratorEnum userData2) {

        // Box2D gives no fixed order for fixtures A and B, so both orders are tested. For example,
        // data1 COIN and data2 PIGGY, checked against (PIGGY, COIN), match through the second
        // clause. When both given types are equal, both bodies must be of that type.
        if ((data1.getType() == userData1 && data2.getType() == userData2)
                || (data1.getType() == userData2 && data2.getType() == userData1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Nothing is done when contacts end or around the solver; all handling happens at contact
     * start.
     */
    @Override
    public void endContact(Contact contact) {

    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }

}
