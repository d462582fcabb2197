// Stand-in for Create.
package com.simibubi.create.foundation.advancement;

import java.util.function.UnaryOperator;

import com.tterrag.registrate.util.entry.ItemEntry;

public class CreateAdvancement {
    public final String id;
    public final Builder builder;

    public CreateAdvancement(String id, UnaryOperator<Builder> b) {
        this.id = id;
        this.builder = b.apply(new Builder());
        AllAdvancements.ENTRIES.add(this);
    }

    public static class Builder {
        public ItemEntry<?> icon;
        public String title;
        public String description;
        public boolean iconCollected;
        public CreateAdvancement after;
        public Builder icon(ItemEntry<?> item) { icon = item; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder description(String description) { this.description = description; return this; }
        public Builder whenIconCollected() { iconCollected = true; return this; }
        public Builder after(CreateAdvancement other) { after = other; return this; }
    }
}
