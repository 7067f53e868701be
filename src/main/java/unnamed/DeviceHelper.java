/*
 * Receives a mirrored screen stream over Netty channels and turns packets with 128-byte headers
 * into H.264 frames in start-code form, keeping one session per remote IP. channelActive creates a
 * Session and evicts any older session from the same address. channelRead routes each message to
 * the session that owns that context, and channelInactive, stopDevice and closeAll remove and
 * close sessions. The static session list is shared by every handler instance and is accessed only
 * while holding sessionLock. Each Session gathers bytes in a growable little-endian buffer, cuts
 * out whole packets, and pushes the resulting frames to FrameQueue and DeviceManager.
 */
package unnamed;

import com.zalletia.display.DisplayDevice;
import com.zalletia.display.MediaFrame;
import com.belnenex.airplay.util.H264Utils;
import com.belnenex.airplay.util.TimeUtils;
import com.belnenex.decoder.ShareMax;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class DeviceHelper extends ChannelInboundHandlerAdapter {
    private static final int BUFFER_SIZE = 1024 * 512;
    private static final String LOG_TAG = "[MirrorHandler]";
    /**
     * Shared by all handler instances; it holds at most one session per remote IP because
     * channelActive evicts any earlier session with the same address.
     */
    private static final ArrayList<Session> sessions = new ArrayList<>();
    private static ReentrantLock sessionLock = new ReentrantLock();

    /**
     * Closes and removes only the first session whose remote IP equals the device's ipAddr; the
     * break also stops the index loop once removal has shifted the list.
     */
    public static void stopDevice(DisplayDevice deviceInfo) {
        sessionLock.lock();
        Logger2.info(LOG_TAG, deviceInfo.toString() + "stop device begin ");
        try {
            for (int n = 0; n < sessions.size(); ++n) {
                Session session = sessions.get(n);
                if (deviceInfo.ipAddr.equals(session.getRemoteIp())) {
                    session.close();
                    Logger2.info(LOG_TAG, String.format("[%s_%s_%d]", deviceInfo.ipAddr, deviceInfo.deviceName, deviceInfo.device_os) + " stop");
                    sessions.remove(session);
                    break;
                }
            }
        } finally {
            Logger2.info(LOG_TAG, deviceInfo.toString() + "stop device over ");
            sessionLock.unlock();
        }
    }

    /**
     * Matches by reference identity of the Netty context, so a session is found only for the exact
     * channel that created it; returns null when none matches.
     */
    private Session findSession(ChannelHandlerContext ctx) {
        sessionLock.lock();
        try {
            for (int n = 0; n < sessions.size(); ++n) {
                if (sessions.get(n).getContext() == ctx) {
                    return sessions.get(n);
                }
            }
        } finally {
            sessionLock.unlock();
        }
        return null;
    }

    public static void closeAll() {
        sessionLock.lock();
        try {
            for (int n = 0; n < sessions.size(); ++n) {
                sessions.get(n).close();
            }
            sessions.clear();
        } finally {
            sessionLock.unlock();
        }
    }

    /**
     * Builds a big-endian 32-bit integer from four bytes; bytes 00 00 01 02 give 258. The first
     * byte keeps its sign, so a leading byte of 0x80 or more gives a negative result.
     */
    public int readIntBE(byte[] in, int offset) {
        return (in[offset] << 24) | ((in[offset + 3] & 0xFF) | ((in[offset + 2] << 8) & 0xFF00) | ((in[offset + 1] << 24) >>> 8));
    }

    private class Session {
        private final int TYPE_SETUP = 0x100;
        private final int TYPE_VIDEO = 0x101;
        private final int TYPE_ENCRYPTED_VIDEO = 0x103;

        public ExecutorService executor = Executors.newFixedThreadPool(1);
        private ChannelHandlerContext context;
        private String remoteIp;
        private ByteBuffer buffer;
        private byte[] rawBuffer;
        private byte[] decodedBuffer;
        private byte[] startCode = new byte[]{0x00, 0x00, 0x00, 0x01};

        private double timestamp = 0.0;

        private ReentrantLock bufferLock;

        public Session(ChannelHandlerContext ctx) {
            bufferLock = new ReentrantLock();
            context = ctx;
            InetSocketAddress sa = (InetSocketAddress) (context.channel().remoteAddress());
            remoteIp = sa.getAddress().getHostAddress();
            // Little-endian because packet headers are read little-endian; rawBuffer and
            // decodedBuffer are sized to the same capacity so a payload copied out of buffer fits
            // in them.
            buffer = ByteBuffer.allocate(BUFFER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
            rawBuffer = new byte[BUFFER_SIZE];
            decodedBuffer = new byte[BUFFER_SIZE];
            resetBuffer();
            Logger2.info(LOG_TAG, remoteIp + " create " + context + " this " + this);
        }

        /**
         * Expects buffer in read mode, with position at the first unread byte and limit at the end
         * of the data. It ends with compact(), which moves any partial packet to the front and
         * leaves the buffer ready for the next put in onData.
         */
        private void parseFrames(ByteBuffer buffer) {
            int pos;

            while (true) {
                pos = buffer.position();

                // Fewer than 128 bytes cannot hold a header, so parsing stops and waits for more
                // data.
                if (buffer.remaining() < 128) {
                    break;
                }

                // packet header
                int payloadSize = buffer.getInt();
                // A negative size means the stream is out of step; the exception sends onData into
                // its error path, which closes the channel.
                if (payloadSize < 0) {
                    throw new IllegalArgumentException("invalid payload size " + payloadSize);
                }
                // The type is at header offset 4; the short at offset 6 is skipped.
                short payloadType = buffer.getShort();
                buffer.getShort();

                // ntp time stamp
                double ts = (buffer.getInt(buffer.position() + 4) & 0xFFFFFFFFL) + (buffer.getInt(buffer.position()) & 0xFFFFFFFFL) / 4294967296.0;
                // The timestamp was read with absolute gets: the int at offset 12 is whole seconds
                // and the int at offset 8 is a fraction of 2^32, so a fraction of 0x80000000 adds
                // 0.5 seconds. This getLong only advances past them.
                buffer.getLong();

                // payload
                buffer.position(pos + 128);
                // Only a fully received payload is handled; otherwise position goes back to the
                // header start so the packet is parsed again once more bytes arrive.
                if (buffer.remaining() >= payloadSize) {
                    int lastLimit = buffer.limit();
                    // Narrowing the limit makes slice() cover exactly this payload; the old limit
                    // is restored after the switch.
                    buffer.limit(buffer.position() + payloadSize);
                    ByteBuffer slice = buffer.slice();
                    switch (payloadType) {
                        case 0:
                        case 0x1000:
                            slice.get(rawBuffer, 0, payloadSize);
                            // Decodes rawBuffer into decodedBuffer, then the loop rewrites each
                            // 4-byte big-endian length prefix in place with the start code 00 00
                            // 00 01. For a 20-byte payload with two 6-byte units, i goes 0, 10, 20
                            // and then stops.
                            ShareMax.getInstance(remoteIp).BelneNexG(rawBuffer, payloadSize, decodedBuffer);
                            for (int i = 0; i + 4 <= payloadSize; ) {
                                int frameSize = readIntBE(decodedBuffer, i);
                                decodedBuffer[i] = 0;
                                decodedBuffer[i + 1] = 0;
                                decodedBuffer[i + 2] = 0;
                                decodedBuffer[i + 3] = 1;
                                // A negative length, or one that runs past the payload, ends the
                                // walk; the prefix at i has already been overwritten by then.
                                if (frameSize < 0 || frameSize > payloadSize - i - 4) {
                                    break;
                                }
                                i += (4 + frameSize);
                            }
                            // Video frames get a synthetic timestamp that starts at 0 and grows by
                            // 16 per frame. The counter is shared by all video packet types, and
                            // resetBuffer sets it back to 0.
                            double v = timestamp;
                            timestamp += 16;
                            // Video frames are pushed with flag 1, while the setup cases push
                            // parameter sets with flag 0 and timestamp 0.
                            MediaFrame f = new MediaFrame(decodedBuffer, payloadSize, 1,
                                    (long) v);
                            FrameQueue.push(f);
                            DeviceManager.getInstance().sendPhotoFrame(remoteIp, f);

                            break;
                        case 1:
                            // The big-endian fields are laid out like an AVC decoder configuration
                            // record. A count byte is skipped at offset 5, then come a 16-bit SPS
                            // length and the SPS, one count byte, and a 16-bit PPS length and the
                            // PPS.
                            if (slice.limit() > 0) {
                                slice.order(ByteOrder.BIG_ENDIAN);
                                slice.position(5);
                                slice.get();
                                int spsSize = slice.getShort() & 0xFFFF;
                                byte[] sps = new byte[spsSize];
                                slice.get(sps, 0, spsSize);
                                slice.get();
                                int ppsSize = slice.getShort() & 0xFFFF;
                                byte[] pps = new byte[ppsSize];
                                slice.get(pps, 0, ppsSize);
                                Logger2.dump(pps, ppsSize);
                                Logger2.dump(sps, spsSize);

                                // The packet timestamp, converted to milliseconds, becomes the
                                // elapsed offset in TimeUtils.
                                TimeUtils.setElapsedOffset((long) (ts * 1000.0));

                                // push frames, sps and pps
                                ByteBuffer spsAndPpsBuffer = ByteBuffer.allocate(4 + spsSize + 4 + ppsSize);
                                // putInt(1) on a default big-endian buffer writes 00 00 00 01
                                // before each parameter set, so the combined frame is 8 + spsSize
                                // + ppsSize bytes.
                                spsAndPpsBuffer.putInt(0x01);
                                spsAndPpsBuffer.put(sps);
                                spsAndPpsBuffer.putInt(0x01);
                                spsAndPpsBuffer.put(pps);
                                FrameQueue.push(new MediaFrame(spsAndPpsBuffer.array(), spsAndPpsBuffer.array().length, 0, 0));
                                Logger2.info(LOG_TAG, "airplay setup sps pps");
                                DeviceManager.getInstance().sendRawFrame(remoteIp, sps, pps);
                            }
                            break;
                        case 0x100:
                            if (slice.limit() > 0) {
                                Logger2.info(LOG_TAG, "belnenex setup sps pps");
                                // This payload already carries start codes. It is pushed whole,
                                // then split into the SPS between offset 4 and the next start code
                                // and the PPS from 4 bytes past that start code to the end.
                                slice.get(rawBuffer, 0, payloadSize);
                                FrameQueue.push(new MediaFrame(rawBuffer, payloadSize, 0, 0));

                                // belnenex sps and pps
                                int ppsStart = H264Utils.findStartCode(rawBuffer, 4);
                                // Needs a non-empty SPS and a start code that leaves room for its
                                // 4 bytes. For a 30-byte payload with ppsStart 20, the SPS is 16
                                // bytes (offsets 4 to 19) and the PPS is 6 bytes (offsets 24 to
                                // 29).
                                if (ppsStart > 4 && ppsStart <= payloadSize - 4) {
                                    byte[] sps = new byte[ppsStart - 4];
                                    byte[] pps = new byte[payloadSize - ppsStart - 4];
                                    System.arraycopy(rawBuffer, 4, sps, 0, sps.length);
                                    System.arraycopy(rawBuffer, ppsStart + 4, pps, 0, pps.length);
                                    DeviceManager.getInstance().sendRawFrame(remoteIp, sps, pps);
                                }
                            }
                            break;
                        case 0x101: {
                            double vv = timestamp;
                            timestamp += 16;
                            slice.get(rawBuffer, 0, payloadSize);
                            MediaFrame f1 = new MediaFrame(rawBuffer, payloadSize, 1, (long) vv);
                            FrameQueue.push(f1);
                            DeviceManager.getInstance().sendPhotoFrame(remoteIp, f1);
                            break;
                        }
                        case 0x103: {// encrypted video
                            double vv = timestamp;
                            timestamp += 16;
                            long v1 = (long) vv;
                            slice.get(rawBuffer, 0, payloadSize);
                            // Shorter payloads skip decrypt because it reads and writes the first
                            // 16 bytes.
                            if (payloadSize >= 16) {
                                decrypt(rawBuffer, payloadSize);
                            }
                            MediaFrame f0 = new MediaFrame(rawBuffer, payloadSize, 1, v1);
                            FrameQueue.push(f0);
                            DeviceManager.getInstance().sendPhotoFrame(remoteIp, f0);
                            break;
                        }
                    }
                    // The full limit must be restored before jumping to the next packet header, or
                    // the parse would see only this payload.
                    buffer.limit(lastLimit);

                    // skip
                    buffer.position(pos + payloadSize + 128);
                    // A fully consumed buffer ends the loop early; compact then leaves it empty.
                    if (buffer.remaining() == 0) {
                        break;
                    }
                } else {
                    buffer.position(pos);
                    break;
                }
            }
            buffer.compact();
        }

        public void close() {
            Logger2.info(LOG_TAG, getRemoteIp() + " close  " + context + " this --------begin");
            // A second call finds context null and only logs, so the channel and executor are shut
            // down once.
            if (context != null) {
                context.flush();
                context.close();
                executor.shutdownNow();
                context = null;
            }
            Logger2.info(LOG_TAG, getRemoteIp() + " close  " + context + " this --------over");
        }

        // reorders the first 16 bytes and adds a per-index offset to each
        void decrypt(byte[] in, int length) {
            int[] permuteTable = new int[]{1, 10, 14, 0, 6, 12, 8, 15, 4, 3, 11, 13, 2, 9, 7, 5};
            // The bytes are copied first so the permutation reads original values rather than ones
            // it has already overwritten.
            byte[] temp = new byte[16];
            for (int i = 0; i < 16; i++) {
                temp[i] = in[i + 0];
            }
            for (int i = 0; i < 16; i++) {
                in[i + 0] = temp[permuteTable[i]];
            }
            for (int i = 0; i < 16; i++) {
                in[i + 0] += (i * 2 - 61);
            }
        }

        public ChannelHandlerContext getContext() {
            return context;
        }

        public String getRemoteIp() {
            return remoteIp;
        }

        /**
         * Appends one Netty message to the stream buffer and parses every complete packet. On any
         * exception it closes the channel and releases the ByteBuf if it is still referenced, so
         * the message is released on both paths.
         */
        public void onData(Object msg) {
            bufferLock.lock();
            ByteBuf b = (ByteBuf) msg;
            // Copies the readable bytes into a heap array, so parsing does not depend on the
            // ByteBuf after it is released.
            ByteBuffer bb = ByteBuffer.wrap(ByteBufUtil.getBytes(b)).order(ByteOrder.LITTLE_ENDIAN).slice();
            try {
                int capacity = bb.array().length;
                if (buffer.remaining() < capacity) {
                    // New capacity is the old capacity plus the incoming length, for example
                    // 524288 + 4096 = 528384. The scratch arrays are reallocated at that size and
                    // their old contents dropped.
                    int newSize = buffer.capacity() + capacity;
                    buffer = expandBuffer(buffer, newSize);
                    rawBuffer = new byte[newSize];
                    decodedBuffer = new byte[newSize];
                }
                buffer.put(bb);
                // Switches to read mode, with limit at the end of the data and position 0, as
                // parseFrames expects.
                buffer.limit(buffer.position());
                buffer.rewind();

                parseFrames(buffer);
                b.release();
            } catch (Exception e) {
                e.printStackTrace();
                context.close();
                Logger2.info(LOG_TAG, "mFragment reset###################" + this + " " + context.channel().remoteAddress() + " buffer = " + b.capacity());
                if (b.refCnt() > 0) {
                    b.release();
                }
            }
            bufferLock.unlock();
        }

        /**
         * Copies bytes 0 up to the current position of buffer into a new little-endian buffer,
         * returned in write mode after the copied data. Flipping a read-only view leaves the
         * original's position and limit untouched.
         */
        public ByteBuffer expandBuffer(ByteBuffer buffer, int newSize) {
            ByteBuffer res = ByteBuffer.allocate(newSize).order(ByteOrder.LITTLE_ENDIAN);
            int position = buffer.position();
            int limit = buffer.limit();
            ByteBuffer b = buffer.asReadOnlyBuffer();
            b.flip();
            res.put(b);
            res.position();
            res.limit();
            return res;
        }

        /**
         * Puts the buffer in write mode over the full BUFFER_SIZE and restarts the frame
         * timestamp.
         */
        public void resetBuffer() {
            timestamp = 0.0;
            buffer.position(0);
            buffer.limit(BUFFER_SIZE);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        Session session = findSession(ctx);
        if (session != null) {
            Logger2.info(LOG_TAG, "channelInactive------" + session.getRemoteIp());
            // Lookup and removal take the lock separately; the session is closed after the lock is
            // released.
            sessionLock.lock();
            try {
                sessions.remove(session);
            } finally {
                sessionLock.unlock();
            }
            session.close();
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        sessionLock.lock();
        try {
            // Creation and same-IP eviction happen under one lock hold, so two connections from
            // one address cannot both remain listed.
            Session session = new Session(ctx);
            Logger2.info(LOG_TAG, "channelActive+++++begin" + session.getRemoteIp());
            for (int n = 0; n < sessions.size(); ++n) {
                Session another = sessions.get(n);
                if (another.getRemoteIp().equals(session.getRemoteIp())) {
                    another.close();
                    sessions.remove(another);
                    Logger2.info(LOG_TAG, session.getRemoteIp() + " close last same ip channel.");
                    break;
                }
            }
            sessions.add(session);
            Logger2.info(LOG_TAG, "channelActive+++++over" + session.getRemoteIp());
        } finally {
            sessionLock.unlock();
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Messages for unknown contexts are released here because no session will consume them.
        final Session session = findSession(ctx);
        if (session != null) {
            session.onData(msg);
        } else {
            ReferenceCountUtil.release(msg);
            Logger2.info(LOG_TAG, "not found handler...");
        }
    }
}
