/*
 * Holds the connection settings: three server addresses in a fixed array, the port, the login and
 * the index of the address to use, all set once in the constructor and only read afterwards.
 */
package like.com.evos.network;

public class NetworkSettings {

    private final String[] addresses;
    private final int port;
    private final String login;
    /** Index into the addresses: 0, 1 or 2. */
    private final int chosenAddress;

    public NetworkSettings(String ip1, String ip2, String ip3, int port, String login, int chosenAddress) {
        this.addresses = new String[]{ip1, ip2, ip3};
        this.port = port;
        this.login = login;
        this.chosenAddress = chosenAddress;
    }

    public String getChosenAddress() {
        // A chosenAddress outside 0 to 2 is accepted by the constructor and only throws
        // ArrayIndexOutOfBoundsException here.
        return addresses[chosenAddress];
    }

    public String getAddress(int index) {
        return addresses[index];
    }

    public int getChosenIndex() {
        return chosenAddress;
    }

    public int getPort() {
        return port;
    }

    public String getLogin() {
        return login;
    }
}
