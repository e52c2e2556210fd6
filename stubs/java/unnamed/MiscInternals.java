// Stands in for library internals from emoji2 (the processor, its load callback, selection
// helper), ExoPlayer (track selection types, assertions, playback parameters), mp4parser (data
// source), Play Core (logger, checks, listener, receiver) and unknown libraries that the library
// pieces in src/main/java/unnamed name; compiles only, nothing runs it.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

class EmojiProcessor {
    static EmojiProcessor get() { return null; }
    static boolean isConfigured() { return false; }
    int getLoadState() { return 0; }
    void registerCallback(LoadCallback c) {}
    void unregisterCallback(LoadCallback c) {}
    void processRange(Spannable s, int start, int end, int max, int flags) {}
    CharSequence processAll(CharSequence s) { return s; }
    static class LoadCallback { public void onLoaded() {} }
}

class SelectionHelper { static void setSelection(Spannable s, int start, int end) {} }

class oa2 {}
class fg2 {}
class vg2 {}
class ma2 {}
class t92 extends Exception {}
interface tg2 { void e(); }
class BufferPreconditions { static void checkArgument(boolean b) {} }

interface bu6 extends Closeable {
    ByteBuffer B0(long start, long count) throws IOException;
    long a() throws IOException;
    void h(long position) throws IOException;
    long b() throws IOException;
    int w0(ByteBuffer b) throws IOException;
}

class xh8 { void d(String m) {} }
class ih8 { static void a(Object o, String m) {} }
class ki8 { static Context a(Context c) { return c; } }
interface rj8 { void a(Object update); }
class vh8 extends BroadcastReceiver {
    vh8(ListenerBroadcastRegistrar r, Object o) {}
    public void onReceive(Context c, Intent i) {}
}

interface ValueStore {}
class AbstractAdapter {}
class Delegate {}
