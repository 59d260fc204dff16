package com.norlera.amnesia.models;

import net.minecraft.client.model.ModelBiped;

/**
 * The grunt's body: the host's humanoid model as it is.
 */
public class ModelGrunt extends ModelBiped {
}
