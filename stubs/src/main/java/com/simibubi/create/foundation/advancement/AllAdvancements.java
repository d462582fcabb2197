// Stand-in for Create.
package com.simibubi.create.foundation.advancement;

import java.util.*;
import java.util.function.UnaryOperator;

public class AllAdvancements {
    public static final List<CreateAdvancement> ENTRIES = new ArrayList<>();

    public static final CreateAdvancement HOSE_PULLEY = create("hose_pulley", b -> b.title("Hose Pulley")),
            CHOCOLATE_BUCKET = create("chocolate_bucket", b -> b.title("Chocolate Bucket"));

    private static CreateAdvancement create(String id, UnaryOperator<CreateAdvancement.Builder> b) { return new CreateAdvancement(id, b); }
}
