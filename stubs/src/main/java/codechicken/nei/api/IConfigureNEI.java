// Stands in for the host (NEI's API): a mod's NEI configuration.
package codechicken.nei.api;

public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
