// Stand-in for Forge's ExistingFileHelper, handed to data providers; nothing here asks it about files.
package net.minecraftforge.common.data;

public class ExistingFileHelper { }
