/*
 * Stand-in for the libraries libccastrx.cr is linked with (ffmpeg's avutil, swresample, swscale,
 * avcodec, avformat, avfilter, avdevice and Chromium's c++_chrome.cr, protobuf_lite.cr,
 * boringssl.cr, absl.cr), which ccprotocol loads first. The build makes each of them from this
 * file; the stand-in of libccastrx.cr uses none of them.
 */
int ccastrx_deps_stand_in;
