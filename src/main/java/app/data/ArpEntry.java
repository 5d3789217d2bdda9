package app.data;

/**
 * A device found on the local network: its IP address, its MAC address from the ARP table (null
 * until read) and its name.
 */
public final class ArpEntry {
    public String ipAddress;
    public String macAddress;
    public String device;

    public ArpEntry() {
    }

    public ArpEntry(String ipAddress, String macAddress) {
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
    }
}
