package com.norlera.amnesia.render;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.models.ModelLantern;

public class ItemLanternRenderer extends ItemModelRenderer {
	private ModelLantern lanternModel = new ModelLantern();

	public ItemLanternRenderer() {
		// No ModelBase here: render() below draws the OBJ model instead, so model stays null and
		// the base render() must not run.
		super(null, 0.1F, -0.3F, "LanternOn", Amnesia.LanternOff, "LanternOff");
	}

	/**
	 * The OBJ model stands the right way up and is drawn as it is, as the block renderer does.
	 */
	@Override
	protected void render() {
		this.lanternModel.renderAll();
	}
}
