/*
 * Holds a path, which constructors never store as null, with an optional fragment part. The
 * factory methods intern non-empty paths through NameInterner and return the shared EMPTY for a
 * reference with neither part; readResolve does the same after deserialization. equals, hashCode
 * and toString use both parts.
 */
package unnamed;

import java.io.Serializable;

public class ReferenceUri implements Serializable {
   public static final ReferenceUri EMPTY = new ReferenceUri("", (String)null);
   /**
    * Built from a distinct empty String, so its path equals EMPTY's but is not the same object.
    */
   public static final ReferenceUri EMPTY_COPY = new ReferenceUri(new String(""), (String)null);
   public EncodedName encoder;
   public final String path;
   public final String fragmentPart;

   /**
    * A null path becomes the empty string; this constructor does not intern.
    */
   public ReferenceUri(String path) {
      super();
      String value = "";
      if(path != null) {
         value = path;
      }

      this.path = value;
      this.fragmentPart = (String)null;
   }

   /**
    * Same null-to-empty rule for the path; the fragment is kept as given and may be null.
    */
   public ReferenceUri(String path, String fragmentPart) {
      super();
      String value = "";
      if(path != null) {
         value = path;
      }

      this.path = value;
      this.fragmentPart = fragmentPart;
   }

   public static ReferenceUri parse(String path) {
      // Null or empty input gives the shared EMPTY instance; other paths are interned first.
      return path != null && path.length() != 0? new ReferenceUri(NameInterner.instance.intern(path), (String)null):EMPTY;
   }

   public static ReferenceUri create(String path, String fragmentPart) {
      String value = path;
      if(path == null) {
         value = "";
      }

      // EMPTY only when both the fragment is missing and the path is empty; with any non-null
      // fragment a new instance is built.
      if(fragmentPart == null && value.length() == 0) {
         return EMPTY;
      } else {
         NameInterner interner = NameInterner.instance;
         return new ReferenceUri(interner.intern(value), fragmentPart);
      }
   }

   public boolean hasPath() {
      boolean result;
      if(this.path.length() > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public ReferenceUri normalized() {
      if(this.path.length() == 0) {
         return this;
      } else {
         NameInterner interner = NameInterner.instance;
         String interned = interner.intern(this.path);
         // Identity, not equals: this is returned only when the path already is the interned
         // instance, otherwise a new reference holds the interned copy.
         return interned == this.path?this:new ReferenceUri(interned, this.fragmentPart);
      }
   }

   public boolean isEmptyReference() {
      boolean result;
      if(this.fragmentPart == null && this.path.isEmpty()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other == null) {
         return false;
      }
      // other must be exactly ReferenceUri, not a subclass.
      if(other.getClass() != ReferenceUri.class) {
         return false;
      }

      ReferenceUri that = (ReferenceUri)other;
      String path = this.path;
      if(path == null) {
         if(that.path != null) {
            return false;
         }
      } else if(!path.equals(that.path)) {
         return false;
      }

      String fragmentPart = this.fragmentPart;
      String otherFragmentPart = that.fragmentPart;
      if(fragmentPart == null) {
         return otherFragmentPart == null;
      }
      return fragmentPart.equals(otherFragmentPart);
   }

   public ReferenceUri withPath(String path) {
      String value = path;
      if(path == null) {
         value = "";
      }

      // Returns this when the path is unchanged; a new path is not interned.
      return value.equals(this.path)?this:new ReferenceUri(value, this.fragmentPart);
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.fragmentPart == null) {
         hash = this.path.hashCode();
      } else {
         // Without a fragment only the path hash is used; otherwise the two hashes are XORed, so
         // equal references hash alike.
         hash = this.fragmentPart.hashCode() ^ this.path.hashCode();
      }

      return hash;
   }

   /**
    * Java serialization calls this after reading: a reference with no fragment and an empty or
    * null path is replaced by the shared EMPTY.
    */
   public Object readResolve() {
      if(this.fragmentPart == null) {
         String path = this.path;
         if(path == null || "".equals(path)) {
            return EMPTY;
         }
      }

      return this;
   }

   @Override
   public String toString() {
      String result;
      // Example: path a/b with fragment x prints {x}a/b; without a fragment it prints just a/b.
      if(this.fragmentPart == null) {
         result = this.path;
      } else {
         StringBuilder builder = StringUtils2.stringBuilderOf("{");
         builder.append(this.fragmentPart);
         builder.append("}");
         builder.append(this.path);
         result = builder.toString();
      }

      return result;
   }
}
