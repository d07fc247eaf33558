/*
 * Parses crash-report JSON with Android's JsonReader into a build-id mapping and into a thread
 * with its stack frames, then checks each field the readers fill.
 */
package mideno;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.StringReader;

import model.BuildIdMapping;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import report.Frame;
import report.ThreadInfo;

@RunWith(RobolectricTestRunner.class)
public class CrashReportJsonTest {
    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void readsABuildIdMapping() throws Exception {
        // The unknown "extra" array sits between known keys, so reading buildId after it shows
        // that the parser skips unrecognized values, arrays included, and keeps going.
        BuildIdMapping mapping = (BuildIdMapping) new BuildInfoParser().readFrom(
                json("{\"libraryName\":\"libapp.so\",\"arch\":\"arm64\",\"extra\":[1],\"buildId\":\"ab12\"}"));
        assertEquals("libapp.so", mapping.libraryName);
        assertEquals("arm64", mapping.arch);
        assertEquals("ab12", mapping.buildId);
    }

    @Test
    public void readsAThreadWithItsFrames() throws Exception {
        // The second frame carries only pc, showing that a frame object may omit the other keys.
        ThreadInfo thread = (ThreadInfo) new SharedHandlers().readFrom(json("{\"name\":\"main\",\"importance\":4,\"frames\":["
                + "{\"pc\":16,\"symbol\":\"run\",\"file\":\"Main.java\",\"offset\":2,\"importance\":4},{\"pc\":32}]}"));
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        assertEquals(2, thread.frames.size());
        Frame top = (Frame) thread.frames.get(0);
        assertEquals(16, top.pc);
        assertEquals("run", top.symbol);
        assertEquals("Main.java", top.file);
        assertEquals(2, top.offset);
        assertEquals(32, ((Frame) thread.frames.get(1)).pc);
    }
}
