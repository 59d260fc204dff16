/*
 * Holds a music box's settings: a track number, a volume, a repeat flag and a powered flag, plus a
 * fixed list of track names. The four settings are saved under "Amnesia.MusicBox." keys and read
 * back on load, but the name list is not stored. Its packet wraps this tile in a
 * TileEntityMusicBoxMessageHandler sent through Amnesia.snw. The tile opts out of per-tick
 * updates.
 */
package com.norlera.amnesia.tileentity;

import com.norlera.amnesia.Amnesia;
import com.norlera.amnesia.pakets.TileEntityMusicBoxMessageHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMusicBox extends TileEntity {
	public int track = 0;
	/**
	 * These defaults hold only for a new tile. A loaded tag without the volume or repeat key gives
	 * 0 and false instead.
	 */
	public int volume = 100;
	public boolean repeat = true;
	public boolean isPowered = false;
	/**
	 * Each tile builds its own copy of this array, and nothing in this class reads it or ties it
	 * to track.
	 */
	public String[] music = new String[] {"AgrippaLever", "Amb1", "Amb2", "Amb3", "Amb4", "Amb5", "Amb6", "Amb7", "Amb8", "Amb9", "Amb10", "Amb11", "Amb12", "Amb13", "Amb14", "Amb15", "AmbDarkness", "AmbEndDaniel", "AmbEndIntense", "AmbEndSoft", "AmbExtra1", "AmbExtra2", "AmbSafe1", "AmbSafe2", "AmbStrange", "AmbSuccess", "DanBrute", "DanGrunt", "ElevatorFalls", "EndingAgrippa", "EndingAlexander", "EndingDaniel", "EventAgrippaHead", "EventBang", "EventBlood", "EventBooks", "EventBrute1", "EventBrute2", "EventComing", "EventCritters", "EventDarkness", "EventDog", "EventDust", "EventElevator", "EventEnd", "EventFalling", "EventGalery", "EventGirlMother", "EventHallway", "EventHole", "EventHowl", "EventPit", "EventStairs", "EventSteps", "EventTomb", "EventTrapped", "EventTree", "EventVision1", "EventVision2", "EventVision3", "EventVision4", "GameMenu", "PaperAlexander", "PaperDaniel1", "PaperDaniel2", "PaperDaniel3", "PaperDaniel4", "PaperDaniel5", "PaperDaniel6", "PaperDaniel7", "PaperDaniel8", "PaperDaniel9", "PaperDaniel10", "PaperDaniel11", "PaperDaniel12", "PaperDaniel13", "PaperDaniel14", "PaperDaniel15", "PaperDaniel16", "PapreHerbet1", "PapreHerbet2", "PapreHerbet3", "PaperSelf", "PaperTransformation", "PaperVillage", "Puzzle1", "Puzzle2", "Puzzle3", "Puzzle4", "Puzzle5", "Puzzle6", "PuzzleAcid", "PuzzleBridge", "PuzzleCavein", "PuzzleDoor", "PuzzleEpoxy", "PuzzleEscape", "PuzzleHole", "PuzzleInject", "PuzzleMachine", "PuzzleOrb", "PuzzlePassage1", "PuzzlePassage2", "PuzzleSecret", "PuzzleValve1", "PuzzleValve2"};

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("Amnesia.MusicBox.Track", this.track);
		tag.func_74768_a("Amnesia.MusicBox.Volume", this.volume);
		tag.func_74757_a("Amnesia.MusicBox.Repeat", this.repeat);
		tag.func_74757_a("Amnesia.MusicBox.Powered", this.isPowered);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// The reads use the same keys as the writes above. If one side is renamed, saved boxes
		// load 0 or false in place of their settings.
		this.track = tag.func_74762_e("Amnesia.MusicBox.Track");
		this.volume = tag.func_74762_e("Amnesia.MusicBox.Volume");
		this.repeat = tag.func_74767_n("Amnesia.MusicBox.Repeat");
		this.isPowered = tag.func_74767_n("Amnesia.MusicBox.Powered");
	}

	public boolean canUpdate() {
		return false;
	}

	public Packet func_145844_m() {
		return Amnesia.snw.getPacketFrom(new TileEntityMusicBoxMessageHandler(this));
	}
}
