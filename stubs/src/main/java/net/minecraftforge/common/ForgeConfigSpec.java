// Stand-in for Forge.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        /**
         * build gives an empty spec, unlike Forge, whose spec holds every defined value.
         */
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
