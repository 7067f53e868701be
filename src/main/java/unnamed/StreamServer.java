package unnamed;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

/**
 * The mirror stream port (TCP 7100): each sender's connection gets its own DeviceHelper, which
 * parses the 128-byte-header packets into frames.
 */
public class StreamServer {
    public static final int PORT = 7100;
    private static final String TAG = "StreamServer";
    private final String name;
    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;
    private Channel channel;

    public StreamServer(String name) {
        this.name = name;
    }

    public synchronized void start() {
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup();
        try {
            channel = new ServerBootstrap().group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new DeviceHelper());
                        }
                    }).bind(PORT).sync().channel();
            Logger2.info(TAG, name + " mirror stream on port " + PORT);
        } catch (Exception e) {
            Logger2.error(TAG, "bind " + PORT + " failed: " + e);
            stop();
        }
    }

    public synchronized void stop() {
        if (channel != null) {
            channel.close();
            channel = null;
        }
        DeviceHelper.closeAll();
        if (bossGroup != null) {
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
            bossGroup = null;
            workerGroup = null;
        }
    }
}
