package app.hongbao;

import static org.junit.Assert.assertEquals;

import okio.ByteString;
import org.junit.Test;

public class HongBaoPushTest {

    /** A "hongbao_start" push carries the message as base64 protobuf; the adapter reads it back field by field. */
    @Test
    public void startAndFinishedPushesDecode() throws Exception {
        SupportHongBaoMsg sent = new SupportHongBaoMsg("nick", "a.png", "h1", 2, "b1", "t9", "Team", "t.png",
                30, 5, 10, 3, 1700000000123L, "o", "p", "1", "a", "u", 1, "qq", ByteString.EMPTY);
        String push = ByteString.of(SupportHongBaoMsg.ADAPTER.encode(sent)).base64();

        SupportHongBaoMsg read = SupportHongBaoMsg.ADAPTER.decode(ByteString.decodeBase64(push));
        assertEquals(sent, read);
        assertEquals("b1", read.billNo);
        assertEquals(30, read.countdownTime);
        assertEquals(1700000000123L, read.sendTimestamp);

        // default values are not written; an unknown tag (field 9, varint) is skipped
        byte[] finished = SupportHongBaoBroadcastFinishedMsg.ADAPTER.encode(new SupportHongBaoBroadcastFinishedMsg("b1", 0, ByteString.EMPTY));
        byte[] withUnknown = java.util.Arrays.copyOf(finished, finished.length + 2);
        withUnknown[finished.length] = 0x48;
        withUnknown[finished.length + 1] = 0x07;
        SupportHongBaoBroadcastFinishedMsg done = SupportHongBaoBroadcastFinishedMsg.ADAPTER.decode(withUnknown);
        assertEquals("b1", done.billNo);
        assertEquals(0, done.type);
        assertEquals(4, finished.length);
    }
}
