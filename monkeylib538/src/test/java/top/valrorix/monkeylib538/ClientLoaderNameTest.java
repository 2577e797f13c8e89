package top.valrorix.monkeylib538;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import net.minecraft.client.ClientBrandRetriever;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

import top.valrorix.monkeylib538.common.api.platform.LoaderUtil;

/**
 * The brand getter is chosen once per JVM, so the client's has a class of its own.
 */
class ClientLoaderNameTest {
    @Test
    void theClientReportsItsOwnBrand() {
        FMLLoader.setup(new FMLLoader.VersionInfo("21.99.1", "1.99.9"), Dist.CLIENT, true, Path.of("instance"));
        ClientBrandRetriever.brand = "neoforge";

        assertEquals("neoforge", LoaderUtil.getLoaderName());
    }
}
