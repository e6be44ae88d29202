// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    private record ByteTag(byte value) implements Tag {
        @Override
        public byte getId() { return 1; }

        @Override
        public String toString() { return value + "b"; }
    }

    @Override
    public byte getId() { return 10; }

    /**
     * Has no case for type 99, which in the game matches any numeric tag.
     */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }

    /** The list under key if its elements are of elementType, else an empty list. */
    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.get(0).getId() == elementType)) return list;
        return new ListTag();
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Reads byte tags only; the game reads any numeric tag.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof ByteTag b && b.value() != 0; }

    public void m_128379_(String key, boolean value) { tags.put(key, new ByteTag((byte) (value ? 1 : 0))); }

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
