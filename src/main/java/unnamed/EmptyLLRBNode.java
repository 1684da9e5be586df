/*
 * Shared empty node of an LLRB tree. It reports no key, no value and a size of 0, and returns
 * itself from copy, remove and every navigation method. An insert turns it into a new one-entry
 * ceb node.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode;

import java.util.Comparator;

public class EmptyLLRBNode<K, V> implements LLRBNode<K, V> {

  public static final EmptyLLRBNode INSTANCE = new EmptyLLRBNode<>();

  @Override
  public LLRBNode<K, V> copy(
      K key, V value, LLRBNode.Color color, LLRBNode<K, V> left, LLRBNode<K, V> right) {
    // The arguments are ignored, so copying an empty node still yields the empty singleton.
    return this;
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public K getKey() {
    return null;
  }

  @Override
  public V getValue() {
    return null;
  }

  @Override
  public LLRBNode<K, V> a() {
    return this;
  }

  @Override
  public LLRBNode<K, V> e() {
    return this;
  }

  @Override
  public LLRBNode<K, V> g() {
    return this;
  }

  @Override
  public LLRBNode<K, V> h() {
    return this;
  }

  @Override
  public boolean d() {
    return false;
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public LLRBNode<K, V> insert(K key, V value, Comparator<K> comparator) {
    // No comparison is needed here, since the new node simply holds the given key and value.
    return new ceb<>(key, value);
  }

  @Override
  public LLRBNode<K, V> remove(K key, Comparator<K> comparator) {
    return this;
  }
}
