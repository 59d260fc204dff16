/*
 * Lets a player name a key and lock a door with it, on the client. The constructor stores the
 * door's position, metadata and an owner string. Init builds a text field and three buttons, and
 * draw renders the panel and the current consume setting. Bind uses the typed name, Toggle flips
 * consumeKey, and Copy to door reuses the settings already stored on a key item. Both locking
 * paths lock the door's two halves locally, write the settings onto the stack with Key.setKey, and
 * send the same values to the server in a DoorGuiMessageHandler.
 */
package com.norlera.amnesia.gui;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.items.Key;
import com.norlera.amnesia.pakets.DoorGuiMessageHandler;
import com.norlera.amnesia.tileentity.TileEntityDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class KeyGui extends GuiScreen
{
	/**
	 * Block position and metadata of the door this screen edits; the one-argument constructor
	 * leaves them at zero and ownerName at null.
	 */
	int x, y, z, meta;
	String ownerName;
	
	public int xSize = 176;
	public int ySize = 88;
	
	public GuiTextField name;
	
	/**
	 * Set only by the Toggle button and read by the label and the Bind path; starts false.
	 */
	public boolean consumeKey;
	
	public KeyGui(EntityPlayer player)
	{
		
	}
	
	public KeyGui(EntityPlayer player, int x, int y, int z, int meta)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.meta = meta;
		// The owner string is written into both door halves and sent in the server message on
		// either locking path.
		this.ownerName = player.func_110124_au().toString();
	}
	
	public void func_73863_a(int x, int y, float partialTicks)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("amnesia", "textures/gui/Key.png"));
		// Centres the 176x88 panel: a screen width of 480 gives posX = (480 - 176) / 2 = 152, and
		// init places the text field and buttons from the same offsets.
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		func_73729_b(posX, posY , 0, 0, xSize, ySize);
		this.field_146289_q.func_78276_b("Type your key name:", posX + 36, posY + 6, 0);
		this.field_146289_q.func_78276_b("Consume key on use:", posX + 5, posY + 38, 0);
		if (consumeKey)
		{
			this.field_146289_q.func_78276_b("True", posX + 112, posY + 38, 0);
		}
		else
		{
			this.field_146289_q.func_78276_b("False", posX + 112, posY + 38, 0);
		}
		name.func_146194_f();
		super.func_73863_a(x, y, partialTicks);
	}
	
	public boolean func_73868_f()
	{
		return false;
	}
	
	public void func_73866_w_()
	{
		// Key repeat is turned on here and back off in func_146281_b, so a held key keeps typing
		// into the text field only while this screen is open.
		Keyboard.enableRepeatEvents(true);
		
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		
		// The text field exists only after this method runs, so draw and the input handlers depend
		// on init having been called first.
		name = new GuiTextField(this.field_146289_q, posX + 5, posY + 20, 136, 12);
		name.func_146193_g(-1);
		name.func_146204_h(-1);
		name.func_146185_a(true);
		// Names are capped at 20 characters.
		name.func_146203_f(20);
		
		field_146292_n.add(new GuiButton(0, posX + 143, posY + 20, 28, 12, "Bind"));
		field_146292_n.add(new GuiButton(1, posX + 140, posY + 36, 32, 12, "Toggle"));
		field_146292_n.add(new GuiButton(2, posX + 55, posY + 53, 70, 20, "Copy to door"));
		super.func_73866_w_();
	}
	
    protected void func_73869_a(char typedChar, int keyCode)
    {
    	// Each key and mouse event goes to the text field first, then to the parent screen.
    	name.func_146201_a(typedChar, keyCode);
    	super.func_73869_a(typedChar, keyCode);
    }
    
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
    	name.func_146192_a(mouseX, mouseY, mouseButton);
    	super.func_73864_a(mouseX, mouseY, mouseButton);
    }
	
	public void func_146284_a(GuiButton button)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		World world = mc.field_71441_e;
		
		if(button.field_146127_k == 0)
		{
			// An empty name is rejected with a chat message, and the screen stays open.
			if (!name.func_146179_b().isEmpty())
			{
				// bit 8 of the door metadata marks the upper half; lock both halves
				if ((meta & 8) == 0)
				{
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).hasLock = true;
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).doorName = name.func_146179_b();
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).ownerName = this.ownerName;
					((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).hasLock = true;
					((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).doorName = name.func_146179_b();
					((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).ownerName = this.ownerName;
				}
				else
				{
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).hasLock = true;
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).doorName = name.func_146179_b();
					((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).ownerName = this.ownerName;
					((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).hasLock = true;
					((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).doorName = name.func_146179_b();
					((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).ownerName = this.ownerName;
				}
				
				// Both halves are locked locally by now: with bit 8 clear the door at y and y + 1
				// is updated, with it set y and y - 1, and each cast needs a TileEntityDoor at
				// that position. The same name, consumeKey and owner then go onto the stack and to
				// the server.
				Key.setKey(player.func_71045_bC(), name.func_146179_b(), consumeKey, true);
				Amnesia.snw.sendToServer(new DoorGuiMessageHandler(this.x, this.y, this.z, this.meta, this.consumeKey, name.func_146179_b(), this.ownerName));
				Minecraft.func_71410_x().func_147108_a(null);
			}
			else
			{
				player.func_145747_a(new ChatComponentText("You must enter a name!"));
			}
		}
		// Flips consumeKey without sending anything; the value only takes effect when Bind is
		// pressed.
		if(button.field_146127_k == 1)
		{
			if (this.consumeKey)
			{
				this.consumeKey = false;
			}
			else
			{
				this.consumeKey = true;
			}
		}
		if(button.field_146127_k == 2)
		{
			// Copying needs a stack whose item is Amnesia.Key; any other stack, or none, is
			// ignored without a message.
			if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Amnesia.Key)
			{
				if (Key.getEffect(player.func_71045_bC()))
				{
					// These locals shadow the field and the text field, so the key's stored flag
					// and name are used and whatever was typed or toggled here is ignored.
					boolean consumeKey = Key.getConsume(player.func_71045_bC());
					String name = Key.getKeyName(player.func_71045_bC());
					if ((meta & 8) == 0)
					{
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).hasLock = true;
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).doorName = name;
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).ownerName = this.ownerName;
						((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).hasLock = true;
						((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).doorName = name;
						((TileEntityDoor)world.func_147438_o(this.x, this.y + 1, this.z)).ownerName = this.ownerName;
					}
					else
					{
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).hasLock = true;
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).doorName = name;
						((TileEntityDoor)world.func_147438_o(this.x, this.y, this.z)).ownerName = this.ownerName;
						((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).hasLock = true;
						((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).doorName = name;
						((TileEntityDoor)world.func_147438_o(this.x, this.y - 1, this.z)).ownerName = this.ownerName;
					}
					// Rewrites the key with its own settings and sends them, after the same bit-8
					// choice of halves as Bind.
					Key.setKey(player.func_71045_bC(), name, consumeKey, true);
					Amnesia.snw.sendToServer(new DoorGuiMessageHandler(this.x, this.y, this.z, this.meta, consumeKey, name, this.ownerName));
					Minecraft.func_71410_x().func_147108_a(null);
				}
				else
				{
					player.func_145747_a(new ChatComponentText("Key dosen't have settings to copy!"));
				}
			}
		}
	}
	
	/**
	 * Undoes the key-repeat setting made in init.
	 */
	@Override
	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);
	}
}
