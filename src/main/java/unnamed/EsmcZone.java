package unnamed;

/** The ESMC ability answer: the zone the board is served from, and whether it is available. */
public class EsmcZone {
    public String zoneId;
    public String zoneRemark;
    public boolean available;
}
