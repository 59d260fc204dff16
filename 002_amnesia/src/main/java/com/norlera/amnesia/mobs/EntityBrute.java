/*
 * Defines a hostile mob driven by two AI task lists filled in the constructor. One list handles
 * movement and attack, the other picks targets. Its base attributes are set in func_110147_ax.
 * Sound comes from four places: a one-time spawn sound on the first update, a hit sound only when
 * an attack lands, fixed idle, hurt and death sounds, and a step sound that switches between walk
 * and run depending on whether func_70638_az() returns a target.
 */
package com.norlera.amnesia.mobs;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class
EntityBrute extends EntityMob
{
	/**
	 * Per-instance flag set on the first update, so the spawn sound plays once for each
	 * constructed object.
	 */
	public boolean entered = false;
	
	public
	EntityBrute( World par1World )
	{
		super(par1World);
		this.func_70661_as().func_75498_b(true);
		// Lower task numbers take precedence. Swimming comes first and door breaking sits above
		// the melee attack, while watching players and idle looking share priority 5.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new AmnesiaEntityAIBreakDoor(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		// Retaliating against whatever hurt the mob (priority 1) comes before picking the nearest
		// EntityPlayer (priority 2).
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}
	
	@Override
	public void
	func_110147_ax() // applyEntityAttributes
    {
        super.func_110147_ax();
        // The only value that differs from EntityGrunt is attack damage, 22 here against 8 there.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);   // field_111267_a = maxHealth
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);     // field_111265_b = followRange
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);      // field_111263_d = movementSpeed
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);  // field_111266_c = knockbackResistance
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(22.0D);     // field_111264_e = attackDamage
    }
	
	@Override
	public boolean //isAIEnabled
	func_70650_aV()
	{
		// Returning true is what makes the task lists set in the constructor run.
		return true;
	}
	
	@Override
	public void 
	func_70071_h_()
	{
		// play the spawn sound once, on the first tick
		if ( !entered )
		{
			// The flag is set before the sound plays, so later ticks skip this branch. Volume 2 is
			// louder than the 0.5 hit sound.
			entered = true;
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "amnesia:brute.Enabled", 2F, 1.0F);
		}
		
	        super.func_70071_h_();
	}
	
	@Override
	public boolean
	func_70652_k( Entity p_70652_1_ ) // attackEntityAsMob
	{
		// The arm swing and hit sound happen only when the parent attack reports a hit.
		boolean hit = super.func_70652_k(p_70652_1_);
		
		if ( hit )
		{
			this.func_71038_i(); // swing arm
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "amnesia:brute.Hit", 0.5F, 1.0F);
		}
		
        return hit;
	}
	
	@Override
	protected String //getLivingSound
	func_70639_aQ()
	{
		return "amnesia:brute.Idle";
	}
	
	@Override
	protected String //getHurtSound
	func_70621_aR()
	{
		return "amnesia:brute.Hurt";
	}
	
	@Override
	protected String //getDeathSound
	func_70673_aS()
	{
		return "amnesia:brute.Dead";
	}
	
	@Override
	protected void //playStepSound
	func_145780_a( int x, int y, int w, Block b )
	{
			// The block and position arguments are ignored. With no target the quieter walk sound
			// plays at 0.8; otherwise the run sound plays at 1.0.
			if (this.func_70638_az() == null)
			{
				this.func_85030_a("amnesia:brute.Walk", 0.8F, 1.0F);
			}
			else
			{
				this.func_85030_a("amnesia:brute.Run", 1.0F, 1.0F);
			}
	}
}
