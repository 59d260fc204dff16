// Stands in for the host (Minecraft client/FML/Forge): the sound handler; it keeps the sounds it was asked to play (output is the sound system's).
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    /** Sounds still playing. */
    public final List<ISound> playing = new ArrayList<ISound>();
    /** Every sound played, in order. */
    public final List<ISound> played = new ArrayList<ISound>();

    public void func_147682_a(ISound sound) {
        playing.add(sound);
        played.add(sound);
    }

    /** One client tick: tickable sounds update and stop when done; a one-shot sound has ended by the next tick. */
    public void update() {
        for (ISound s : new ArrayList<ISound>(playing)) {
            if (s instanceof ITickableSound) {
                ITickableSound t = (ITickableSound) s;
                t.func_73660_a();
                if (t.func_147667_k()) playing.remove(s);
            } else if (!(s instanceof PositionedSound) || !((PositionedSound) s).field_147659_g) {
                playing.remove(s);
            }
        }
    }
}
