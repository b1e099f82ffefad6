/*
 * Base for language data generators tied to the caveblooms namespace and a given locale;
 * subclasses supply the translations, and the helpers turn a registry path into display text
 * through CommonPort.toDisplayString.
 */
package dice.caveblooms.port;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

public abstract class ESLanguageProvider extends LanguageProvider {
    public ESLanguageProvider(PackOutput gen, String locale) {
        super(gen, "caveblooms", locale);
    }

    protected String getName(ResourceLocation location) {
        return getName(location.m_135815_());
    }

    protected String getName(String name) {
        return CommonPort.toDisplayString(name);
    }

    protected void printForTranslate(RegistryObject<Item> item) {
        // Prints one line shaped like an add call to standard output, holding the item's m_5524_
        // value and the name built from its registry id.
        System.out.println("add(\"" + item.get().m_5524_() + "\", \"" + getName(item.getId()) + "\");");
    }
}
