/*
 * Declares a TileEntity subtype that the chandelier renderer casts to.
 */
package com.norlera.amnesia.render;

import net.minecraft.tileentity.TileEntity;

public class TileEntityChandelier extends TileEntity {

}
