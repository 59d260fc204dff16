package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBiped;

/**
 * The brute's body: the host's humanoid model as it is.
 */
public class ModelBrute extends ModelBiped {
}
