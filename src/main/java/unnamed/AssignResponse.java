package unnamed;

/** ESMC's answer to an assignment request: code 0 with the result, or an error. */
public class AssignResponse {
    public int code;
    public String message;
    public AssignResult data;
}
