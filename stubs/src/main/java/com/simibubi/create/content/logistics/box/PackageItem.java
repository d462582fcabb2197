// Stand-in for Create.
package com.simibubi.create.content.logistics.box;

import java.util.regex.Pattern;

import net.minecraft.world.item.Item;

public class PackageItem extends Item {
    public static boolean matchAddress(String boxAddress, String address) { return Pattern.matches(address.replace("*", ".*"), boxAddress); }
}
