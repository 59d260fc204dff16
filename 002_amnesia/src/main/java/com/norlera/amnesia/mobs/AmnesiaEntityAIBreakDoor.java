package com.norlera.amnesia.mobs;

import com.norlera.amnesia.blocks.AmnesiaBlockDoor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Lets a mob whose navigator may break doors break down one of the mod's doors in its way. The
 * host's own door-breaking task knows only the host's wooden door.
 */
public class AmnesiaEntityAIBreakDoor extends EntityAIBase
{
	private EntityMob mob;
	private int doorX, doorY, doorZ;
	private int breakTime;

	public AmnesiaEntityAIBreakDoor(EntityMob mob)
	{
		this.mob = mob;
	}

	/**
	 * Runs while a door is at the mob's block or one step towards its target (ahead of it when
	 * it has none), at feet or head height. Checked again every tick, so it stops once the door
	 * is gone or out of reach.
	 */
	@Override
	public boolean func_75250_a()
	{
		// Only a mob whose navigator may break doors takes part; any other mob never starts this
		// task.
		if (!this.mob.func_70661_as().func_75486_a())
		{
			return false;
		}
		World world = this.mob.field_70170_p;
		int x = MathHelper.func_76128_c(this.mob.field_70165_t);
		int y = MathHelper.func_76128_c(this.mob.field_70163_u);
		int z = MathHelper.func_76128_c(this.mob.field_70161_v);
		// Without a target the step follows the facing: yaw 0 looks to +z, and yaw 90 looks to -x.
		double dx = -Math.sin(this.mob.field_70177_z * Math.PI / 180.0D);
		double dz = Math.cos(this.mob.field_70177_z * Math.PI / 180.0D);
		EntityLivingBase target = this.mob.func_70638_az();
		if (target != null)
		{
			dx = target.field_70165_t - this.mob.field_70165_t;
			dz = target.field_70161_v - this.mob.field_70161_v;
		}
		// The step goes along the larger of the two directions.
		int stepX = Math.abs(dx) > Math.abs(dz) ? (dx > 0 ? 1 : -1) : 0;
		// A tie goes to z. When dz is also exactly 0, the step is -z.
		int stepZ = stepX == 0 ? (dz > 0 ? 1 : -1) : 0;
		// The mob's own block comes before the one ahead, and feet come before head; the first
		// door found is the one hit.
		for (int step = 0; step < 2; step++)
		{
			for (int height = 0; height < 2; height++)
			{
				if (world.func_147439_a(x + step * stepX, y + height, z + step * stepZ) instanceof AmnesiaBlockDoor)
				{
					// Another door starts the count again.
					if (x + step * stepX != this.doorX || y + height != this.doorY || z + step * stepZ != this.doorZ)
					{
						this.breakTime = 0;
					}
					this.doorX = x + step * stepX;
					this.doorY = y + height;
					this.doorZ = z + step * stepZ;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void func_75249_e()
	{
		// A new run always starts from 0, even on the door hit before.
		this.breakTime = 0;
	}

	/**
	 * Hits the door for 240 ticks, as long as the host's wooden door takes, then destroys both
	 * halves without a drop.
	 */
	@Override
	public void func_75246_d()
	{
		World world = this.mob.field_70170_p;
		// A knock every 20 ticks gives 12 knocks before the break at 240.
		if (++this.breakTime % 20 == 0)
		{
			world.func_72908_a(this.doorX, this.doorY, this.doorZ, "mob.zombie.wood", 2.0F, 1.0F);
		}
		if (this.breakTime >= 240)
		{
			// Bit 8 marks the upper half; the lower half is below it. The lower half goes first,
			// since a lower half that loses its upper half drops the door item.
			int lower = (world.func_72805_g(this.doorX, this.doorY, this.doorZ) & 8) != 0 ? this.doorY - 1 : this.doorY;
			world.func_147480_a(this.doorX, lower, this.doorZ, false);
			world.func_147480_a(this.doorX, lower + 1, this.doorZ, false);
			// Back to 0, so whatever door is found next takes another full 240 ticks.
			this.breakTime = 0;
		}
	}
}
