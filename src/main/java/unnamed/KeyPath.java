package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Path of keys used to match content; "*" matches one key and "**" any number of keys.
 */
public class KeyPath {
    public final List<String> keys;

    public ScreenNavigator resolver;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath toCopy) {
        this.keys = new ArrayList<>(toCopy.keys);
        this.resolver = toCopy.resolver;
    }

    public KeyPath addKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    public KeyPath resolve(ScreenNavigator resolver) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.resolver = resolver;
        return newKeyPath;
    }

    public final boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }

    public boolean matches(String key, int depth) {
        if ("__container".equals(key)) {
            return true;
        }

        if (depth >= keys.size()) {
            return false;
        }

        return keys.get(depth).equals(key) || keys.get(depth).equals("**") || keys.get(depth).equals("*");
    }

    /**
     * @return by how much the depth is advanced: 0, 1, or 2 when a globstar is
     * followed by a key that matches this content
     */
    public int matchDepth(String key, int depth) {
        if ("__container".equals(key)) {
            // This is an implied match of the root content container.
            return 0;
        }
        boolean fullyResolvesTo = !keys.get(depth).equals("**");
        if (fullyResolvesTo) {
            return 1;
        }

        boolean lastKey = depth == keys.size() - 1;
        if (lastKey) {
            // If the last key is a globstar then we consume everything but if it isn't then it
            // only matches a single element.
            return 0;
        }
        if (keys.get(depth + 1).equals(key)) {
            // The next element in the keypath matches this content so we skip it and go to the next one.
            return 2;
        }

        return 0;
    }

    public boolean fullyResolvesTo(String key, int depth) {
        if (depth >= keys.size()) {
            return false;
        }

        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);
        if (!keyAtDepth.equals("**")) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }

        boolean isGlobstarButNextKeyMatches = !isLastDepth && keys.get(depth + 1).equals(key);
        if (isGlobstarButNextKeyMatches) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }

        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < keys.size() - 1) {
            return false;
        }
        return keys.get(depth + 1).equals(key);
    }

    public boolean propagateToChildren(String key, int depth) {
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size() - 1 && !keys.get(depth).equals("**")) {
            return false;
        }
        return true;
    }


    @Override public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("KeyPath{");
        stringBuilder.append("keys=").append(keys).append(",");
        stringBuilder.append("resolved=").append(resolver != null);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
