package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base class for playlist tag writers.
 */
abstract class PlaylistTag implements PlaylistTagWriter {

	/**
	 * Writes the tag name unless {@link #hasNoValue()} returns {@code true}.
	 *
	 * @param writer  {@link PlaylistWriter} to use.
	 * @param context {@link PlaylistContext} data to write.
	 */
	@Override
	public void write(PlaylistWriter writer, PlaylistContext context) throws IOException, ProtocolException2 {
		// Subclasses that return true must override write, or nothing is written.
		if ( !hasNoValue() ) {
			writer.writeTag(getTagName());
		}
	}

	/**
	 * Checks if this tag writer has a value attached.
	 * @return {@code true} if this tag doesn't have any value, {@code false} otherwise.
	 */
	abstract boolean hasNoValue();

	/**
	 * Write tag attributes.
	 * @param writer     {@link PlaylistWriter} to use.
	 * @param item       the item whose attributes are written.
	 * @param attributes {@link Map} that contains the attributes to write.
	 * @param <T>        Type of the item.
	 */
	<T> void writeAttributes(PlaylistWriter writer, T item, Map<String, ? extends AttributeValue<T>> attributes) throws IOException, ProtocolException2 {
		// At least one attribute must be set. With none, the builder is empty and deleteCharAt(-1)
		// throws StringIndexOutOfBoundsException.
		StringBuilder builder = new StringBuilder();
		for ( Map.Entry<String, ? extends AttributeValue<T>> entry : attributes.entrySet() ) {
			AttributeValue<T> attributeValue = entry.getValue();
			String name = entry.getKey();

			// Unset attributes are omitted entirely, name included.
			if ( attributeValue.isSet(item) ) {
				String portion = attributeValue.format(item);
				builder.append(name).append("=").append(portion).append(",");
			}
		}

		// Drops only the final character, the end of the last separator.
		builder.deleteCharAt(builder.length() - 1);
		writer.writeTagWithValue(getTagName(), builder.toString());
	}

	/**
	 * Tag writer to write playlist header.
	 */
	static final PlaylistTagWriter M3U_HEADER = new PlaylistTag() {
		// The header is written as a bare tag with no value.
		@Override
		public String getTagName() {
			return "EXTM3U";
		}

		@Override
		boolean hasNoValue() {
			return false;
		}
	};

	/**
	 * Tag writer to write an item or segment's tag list.
	 */
	static final PlaylistTagWriter TAG_LIST_WRITER = new PlaylistTag() {
		@Override
		public String getTagName() {
			// Never used, because write below is overridden and does not read it.
			return null;
		}

		@Override
		public void write(PlaylistWriter writer, PlaylistContext context) throws IOException {
			List<String> tags;

			// Segment tags take precedence when the segment is present and valid, then item tags,
			// otherwise nothing.
			if ( context.hasSegment() && context.getSegment().isValid() ) {
				tags = context.getSegment().getTags();
			}
			else if ( context.getItem().hasTags() ) {
				tags = context.getItem().getTags();
			}
			else {
				tags = Collections.emptyList();
			}

			for ( String tag : tags ) {
				// Tags are written verbatim, one per line.
				writer.writeLine(tag);
			}
		}

		@Override
		boolean hasNoValue() {
			// Has no effect here, because write is overridden.
			return true;
		}
	};

	static final PlaylistTagWriter VERSION_TAG = new PlaylistTag() {

		@Override
		public String getTagName() {
			return "EXT-X-VERSION";
		}

		@Override
		public void write(PlaylistWriter writer, PlaylistContext context) throws IOException {
			// Always writes the version as a decimal value; hasNoValue is not consulted.
			writer.writeTagWithValue(
					getTagName(),
					Integer.toString(context.getVersion())
			);
		}

		@Override
		boolean hasNoValue() {
			return true;
		}
	};
}
