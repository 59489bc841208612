// Stand-in for Fabric Loader's client entrypoint type (a small working replacement).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
