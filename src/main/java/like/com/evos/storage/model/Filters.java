package like.com.evos.storage.model;

/** The driver's order filters, stored as Gson JSON and sent with the login response. */
public class Filters {
}
