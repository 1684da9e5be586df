/*
 * Member descriptor built from a serialized m6d proto together with the name resolver, type table
 * and version-requirement table needed to read it, plus an optional container source. The accessor
 * overrides hand these objects back as they are, and the boolean overrides A, C0, T and u all
 * return false. Both substitution hooks route to createCopy, which builds a new instance over a
 * new owner that shares the same proto and tables and carries the coroutines compatibility mode
 * across.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public final class DeserializedMemberDescriptorImpl extends ixc implements mdd {
    public final m6d proto;
    public final c7d nameResolver;
    public final e7d typeTable;
    public final g7d versionRequirementTable;
    public final qdd containerSource;
    /**
     * Left non-final so createCopy can set it on the new instance after construction.
     */
    public DeserializedMemberDescriptor.CoroutinesCompatibilityMode coroutinesCompatibilityMode;

    @Override
    public l8d F() {
        return this.proto;
    }

    @Override
    public List<f7d> P0() {
        return ulc.b1(this);
    }

    public DeserializedMemberDescriptorImpl createCopy(bvc newOwner, hvc original, CallableMemberDescriptor.Kind kind, rwc annotations, awc source) {
        tpc.f(newOwner, "newOwner");
        tpc.f(kind, "kind");
        tpc.f(annotations, "annotations");
        tpc.f(source, "source");
        // The casts to wuc and avc throw ClassCastException if the caller passes other bvc or hvc
        // types. this.T is a field inherited from ixc and is reused as the copy's boolean flag.
        DeserializedMemberDescriptorImpl deserializedMemberDescriptorImpl = new DeserializedMemberDescriptorImpl((wuc) newOwner, (avc) original, annotations, this.T, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
        DeserializedMemberDescriptor.CoroutinesCompatibilityMode coroutinesCompatibilityMode = this.coroutinesCompatibilityMode;
        // The constructor always resets the mode to COMPATIBLE, so the copy receives this
        // instance's mode only through this assignment.
        tpc.f(coroutinesCompatibilityMode, "<set-?>");
        deserializedMemberDescriptorImpl.coroutinesCompatibilityMode = coroutinesCompatibilityMode;
        return deserializedMemberDescriptorImpl;
    }

    public DeserializedMemberDescriptorImpl(wuc containingDeclaration, avc original, rwc annotations, boolean z, CallableMemberDescriptor.Kind kind, m6d proto, c7d nameResolver, e7d typeTable, g7d versionRequirementTable, qdd containerSource, awc source) {
        // A null source becomes awc.a before reaching the superclass. The checks below run only
        // after super returns. original, source and containerSource are not null-checked, so
        // containerSource may stay null.
        super(containingDeclaration, original, annotations, z, kind, source == null ? awc.a : source);
        tpc.f(containingDeclaration, "containingDeclaration");
        tpc.f(annotations, "annotations");
        tpc.f(kind, "kind");
        tpc.f(proto, "proto");
        tpc.f(nameResolver, "nameResolver");
        tpc.f(typeTable, "typeTable");
        tpc.f(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
        // Every new instance starts COMPATIBLE, and createCopy overwrites it afterwards.
        this.coroutinesCompatibilityMode = DeserializedMemberDescriptor.CoroutinesCompatibilityMode.COMPATIBLE;
    }

    @Override
    public boolean A() {
        return false;
    }

    @Override
    public boolean C0() {
        return false;
    }

    @Override
    public boolean T() {
        return false;
    }

    @Override
    public ixc createSubstitutedCopy(bvc newOwner, hvc original, CallableMemberDescriptor.Kind kind, s7d newName, rwc annotations, awc source) {
        // newName is not used here, and createCopy receives every other argument. i0 below does
        // the same.
        return createCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public e7d Y() {
        return this.typeTable;
    }

    @Override
    public g7d f0() {
        return this.versionRequirementTable;
    }

    @Override
    public c7d h0() {
        return this.nameResolver;
    }

    @Override
    public sxc i0(bvc newOwner, hvc original, CallableMemberDescriptor.Kind kind, s7d newName, rwc annotations, awc source) {
        return createCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public boolean u() {
        return false;
    }
}
