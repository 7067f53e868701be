package unnamed;

/**
 * {@link ItemWriter} implementation that adds an item with the given name and
 * the pending data to the segment.
 */
class TagItemWriter implements ItemWriter {

	@Override
	public void addItem(String name, SegmentContext context) {
		Item2.ItemBuilder builder = new Item2.ItemBuilder();
		Segment segment = context.getSegment();
		segment.items.add(
				builder.setName(name).setData(segment.pendingData).build()
		);
		// Cleared so the pending data is attached to only one item.
		segment.pendingData = null;
	}
}
