package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON packet utilities.
 */
public class JsonPacketUtils {

	/**
	 * Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(JsonPacketUtils.class.getName());

	/**
	 * JSON Placeholder keys
	 */
	private static final String PLACEHOLDER_KEY = "_placeholder";
	/**
	 * Index of the extracted bytes in the binaries array.
	 */
	private static final String NUM_KEY = "num";

	/**
	 * Replaces items of type byte[] in the given JSON data with placeholders and adds them to the binaryData list.
	 */
	private static Object extractBinary(Object data, List<byte[]> binaryData) {
		// Builds a new tree and leaves the input unchanged. Placeholders are numbered in traversal
		// order: the first byte[] found is 0, the next is 1.
		if ( data == null ) return null;

		if ( data instanceof byte[] ) {
			JSONObject placeholder = new JSONObject();
			try {
				placeholder.put(PLACEHOLDER_KEY, true);
				// The index is taken before the add below, so it equals the slot the bytes will
				// occupy.
				placeholder.put(NUM_KEY, binaryData.size());
			}
			catch ( JSONException e ) {
				LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
				// The bytes are not added, so later placeholder numbers stay consecutive.
				return null;
			}

			binaryData.add((byte[]) data);
			return placeholder;
		}
		else if ( data instanceof JSONArray ) {
			JSONArray newJsonArray = new JSONArray();
			JSONArray jsonArray = (JSONArray) data;
			int length = jsonArray.length();

			for ( int i = 0; i < length; i++ ) {
				try {
					newJsonArray.put(i, extractBinary(jsonArray.get(i), binaryData));
				}
				catch ( JSONException e ) {
					LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
					// Any failing element makes the whole array null.
					return null;
				}
			}

			return newJsonArray;
		}
		else if ( data instanceof JSONObject ) {
			JSONObject newJsonObject = new JSONObject();
			JSONObject jsonObject = (JSONObject) data;
			Iterator<String> keys = jsonObject.keys();

			while ( keys.hasNext() ) {
				String key = keys.next();

				try {
					newJsonObject.put(key, extractBinary(jsonObject.get(key), binaryData));
				}
				catch ( JSONException e ) {
					LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
					return null;
				}
			}

			return newJsonObject;
		}

		// Strings, numbers and other leaf values are returned as they are.
		return data;
	}

	/**
	 * Restores the given type byte[] items from JSON object.
	 */
	private static Object restoreBinary(Object data, byte[][] binaryData) {
		// Unlike extraction, this rewrites arrays and objects in place.
		if ( data instanceof JSONArray ) {
			JSONArray jsonArray = (JSONArray) data;
			int length = jsonArray.length();

			for ( int i = 0; i < length; i++ ) {
				try { jsonArray.put(i, restoreBinary(jsonArray.get(i), binaryData)); }
				catch ( JSONException e ) {
					LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
					return null;
				}
			}
		}
		else if ( data instanceof JSONObject ) {
			JSONObject jsonObject = (JSONObject) data;

			// A placeholder object is replaced entirely; any other keys in it are dropped.
			if ( jsonObject.optBoolean(PLACEHOLDER_KEY) ) {
				// A missing or out-of-range index yields null instead of throwing.
				int index = jsonObject.optInt(NUM_KEY, -1);
				return index >= 0 && index < binaryData.length ? binaryData[index] : null;
			}

			Iterator<String> keys = jsonObject.keys();

			while ( keys.hasNext() ) {
				String key = keys.next();

				try {
					jsonObject.put(
							key, restoreBinary(jsonObject.get(key), binaryData)
					);
				} catch ( JSONException e ) {
					LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
					return null;
				}
			}
		}

		return data;
	}

	/**
	 * Extracts binary data from the packet's data and sets the {@code attachmentCount} to the number of extracted
	 * binaries.
	 *
	 * @param packet The packet to encode
	 * @return the packet together with the extracted binaries
	 */
	public static Encoded packetize(Packet packet) {
		List<byte[]> binaryData = new ArrayList<>();
		packet.data = extractBinary(packet.data, binaryData);
		// Equals the number of byte[] values replaced by placeholders.
		packet.attachmentCount = binaryData.size();

		Encoded encoded = new Encoded();
		encoded.packet = packet;
		// binaries[i] corresponds to the placeholder whose num is i.
		encoded.binaries = binaryData.toArray(new byte[ binaryData.size() ][]);

		return encoded;
	}

	/**
	 * Merges the binary data to the packet data and returns the initially given packet. {@code attachmentCount} is
	 * set to -1 after the merge operation.
	 */
	public static Packet reassemble(Packet packet, byte[][] binaryData) {
		packet.data = restoreBinary(packet.data, binaryData);
		// -1 marks a packet whose binaries are already merged back.
		packet.attachmentCount = -1;
		return packet;
	}

	public static class Encoded {
		public Packet packet;
		public byte[][] binaries;
	}
}
