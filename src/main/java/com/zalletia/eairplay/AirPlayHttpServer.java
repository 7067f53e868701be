/*
 * Serves one of three HLS playlist files from the app's data directory over HTTP, chosen by a
 * prefix of the request path and sent as application/x-mpegURL; any other path, or a file that
 * cannot be opened, gets a 404.
 */
package com.zalletia.eairplay;

import com.belnenex.airplay.util.SimpleHttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import unnamed.Log2;

public class AirPlayHttpServer extends SimpleHttpServer  {
	public AirPlayHttpServer() {
		// The server listens on the fixed port 52333, so clients must request playlists there.
		super(52333);
	}
	
	@Override
	public Response serve(String uri, Session session,
			Map<String, String> headerSrc, Map<String, String> parms, Map<String, String> files)
	{
		FileInputStream is = null;
		Log2.debug("belnenex", "AirPlayHttpServer uri is " + uri);
		
		try {
			// This is a prefix match, so /video.m3u8?t=1 also matches; the opened stream becomes
			// the response body.
			if(uri.startsWith ("/youtube.m3u8")) {
				is = new FileInputStream(new File("/data/data/com.zalletia.eairplay", "youtube.m3u8"));
			} else if(uri.startsWith ("/audio.m3u8")) {
				is = new FileInputStream(new File("/data/data/com.zalletia.eairplay", "audio.m3u8"));
			} else if(uri.startsWith("/video.m3u8")){
				is = new FileInputStream(new File("/data/data/com.zalletia.eairplay", "video.m3u8"));
			}
			if (is == null) {
				return new Response(Response.Status.NOT_FOUND, "", "");
			}
			return new Response(Response.Status.OK,"application/x-mpegURL", is);
		} catch (Exception e) {
			// Any failure, such as a missing file, answers 404 with an empty body and no
			// content type.
			Log2.debug("belnenex", "AirPlayHttpServer failed to open playlist: " + e);
			return new Response(Response.Status.NOT_FOUND, "", "");
		}
	}
}
