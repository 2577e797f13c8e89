package top.valrorix.monkeylib538.modded.api.client.keymapping;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.ApiStatus;

import top.valrorix.monkeylib538.common.MonkeyLib538Common;

@ApiStatus.NonExtendable
public interface KeyMappingApi {
	@ApiStatus.Internal KeyMappingApi INSTANCE = MonkeyLib538Common.load(KeyMappingApi.class);

	/**
	 * Create a key category with the given ID
	 *
	 * @param categoryId The ID of the key category to create
	 *
	 * @return the created key category
	 * */
	static KeyMapping.Category register(final Identifier categoryId) {
		return INSTANCE.registerImpl(categoryId);
	}

	/**
	 * Same name as the category overload. Java picks between them only by argument type,
	 * Identifier or KeyMapping.
	 */
	static KeyMapping register(final KeyMapping keyMapping) {
		return INSTANCE.registerImpl(keyMapping);
	}
	
	@ApiStatus.Internal KeyMapping.Category registerImpl(Identifier categoryId);
	/**
	 * The two registerImpl overloads differ only in parameter type, mirroring the static register
	 * pair above.
	 */
	@ApiStatus.Internal KeyMapping registerImpl(KeyMapping keyMapping);
}
