package vn.quabeto.jetpack.pig.Manager.Pattern;

public class Generator {

    /**
     * What a body is, as its CollisionInfo tells it.
     */
    public enum GeneratorEnum {
        COIN, PIGGY, ATTACHMENT_BOX, UTILITY_BOX, ROPE, AXE, KNIFE, CHAINSAW, ELECTRIC_FEILD, LASER_BEAM,
        LASER_FENCE, BARREL, SCIFIBOMB, SLICER, SPIKEY, BIKE, SUPER_PIG, GRAVITY_APE, METAL_BIRD,
        WOODEN_HORSE, ROCKET, GOLDEN_BIKE, GOLDEN_BIRD, GOLDEN_BUCKET, GOLDEN_APE, GOLDEN_HORSE
    }
}
