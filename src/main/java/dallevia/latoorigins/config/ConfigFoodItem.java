/*
 * Holds one food entry as plain public data: an item id together with the hunger and saturation it
 * gives. Gson reads and writes these entries field by field, and the constructor builds the
 * default entries.
 */
package dallevia.latoorigins.config;

/**
 * One entry of a food list in OriginsFood. The public fields are what gets serialized, so each
 * entry is saved as one object whose keys are these field names.
 */
public class ConfigFoodItem {
    /** The item id in namespace:path form, such as minecraft:cobblestone. */
    public String id;
    /** The hunger points that eating the item restores. */
    public int hunger;
    /** The saturation that eating the item gives. */
    public float saturation;

    public ConfigFoodItem(String id, int hunger, float saturation) {
        this.id = id;
        this.hunger = hunger;
        this.saturation = saturation;
    }
}
