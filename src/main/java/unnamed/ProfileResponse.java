package unnamed;

/** ESMC's answer to a profile request: the profile's content. */
public class ProfileResponse {
    public String content;
}
