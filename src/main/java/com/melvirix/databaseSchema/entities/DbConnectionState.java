/*
 * Holds one connection's saved view and refresh state as a single value object: selected shop
 * group, shop and order-status filters, a date range, a sort field and direction for each list,
 * per-list update timestamps, open issues, and a nullable pushed token. Instances come from the
 * full constructor, from the defaulting constructor that fills the chosen omitted arguments, or
 * from copy, which merges an existing instance with new values. All three paths end in the full
 * constructor, so its null checks apply to every built instance. equals, hashCode and toString
 * cover all 26 fields in declaration order. Nested enums carry the sort and issue choices, and
 * Issue and SortDirection convert to and from ordinals.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and mutable, so they can be set to anything after construction, including
 * null, without the constructor checks. hashCode reads the fields live, so changing one while an
 * instance sits in a hash-based collection leaves it stored under its old hash.
 */
public final class DbConnectionState {
    /**
     * Required: both constructors and copy reject null, and hashCode dereferences it without a
     * null guard. The defaulting constructor has no default for it.
     */
    public String connectionId;

    /**
     * The defaulting constructor gives it a new empty LinkedHashSet, which keeps insertion order.
     * Each defaulted instance gets its own set rather than a shared one.
     */
    public Set<Issue> issues;

    /**
     * Defaults to -1 in the defaulting constructor, not 0.
     */
    public long selectedShopGroupId;

    /**
     * Boxed so it can hold null. Bit 8 in the defaulting constructor forces null, and equals and
     * hashCode treat null as a legal value that hashes to 0.
     */
    public Long selectedShopId;

    /**
     * Both status-id sets default to separate new empty LinkedHashSets, and equals compares them
     * with Set equality.
     */
    public Set<Long> selectedOrderStatusesIds;

    public Set<Long> selectedDashboardOrderStatusesIds;

    /**
     * Defaults to new DateRange(DateRange.Period.TODAY).
     */
    public DateRange dateRange;

    /**
     * Each list has a sort-type field paired with a SortDirection field. The defaulting
     * constructor gives orders DATE_CREATED with DESC.
     */
    public OrderSortType orderSortType;

    public SortDirection orderSortDirection;

    /**
     * Default pairing is DATE_CREATED with DESC.
     */
    public CustomerSortType customerSortType;

    public SortDirection customerSortDirection;

    /**
     * Default pairing is NAME with ASC.
     */
    public ProductSortType productSortType;

    public SortDirection productSortDirection;

    /**
     * Default pairing is PRODUCT_NAME with ASC.
     */
    public OrderPickingSortType orderPickingSortType;

    public SortDirection orderPickingSortDirection;

    /**
     * Default pairing is DATE_CREATED with DESC.
     */
    public AbandonedCartSortType abandonedCartSortType;

    public SortDirection abandonedCartSortDirection;

    /**
     * Each of the seven timestamps defaults to 0, under mask bits 131072 through 8388608 in
     * declaration order.
     */
    public long lastDashboardUpdateTimestamp;

    public long lastOrdersUpdateTimestamp;

    public long lastCustomersUpdateTimestamp;

    public long lastProductsUpdateTimestamp;

    public long lastAbandonedCartsUpdateTimestamp;

    public long lastMessagingSamplesUpdateTimestamp;

    public long lastOrderPickingUpdateTimestamp;

    public boolean showOnlyCustomersWithOrders;

    /**
     * Nullable: it is not null-checked anywhere, and bit 33554432 in the defaulting constructor
     * sets it to null.
     */
    public String lastPushedFcmToken;

    // A set bit in mask keeps the instance's value for the matching property.
    public static DbConnectionState copy(DbConnectionState instance, String connectionId, Set issues, long selectedShopGroupId, Long selectedShopId, Set selectedOrderStatusesIds, Set selectedDashboardOrderStatusesIds, DateRange dateRange, OrderSortType orderSortType, SortDirection orderSortDirection, CustomerSortType customerSortType,
        SortDirection customerSortDirection, ProductSortType productSortType,
        SortDirection productSortDirection, OrderPickingSortType orderPickingSortType,
        SortDirection orderPickingSortDirection, AbandonedCartSortType abandonedCartSortType,
        SortDirection abandonedCartSortDirection, long lastDashboardUpdateTimestamp,
        long lastOrdersUpdateTimestamp, long lastCustomersUpdateTimestamp,
        long lastProductsUpdateTimestamp, long lastAbandonedCartsUpdateTimestamp,
        long lastMessagingSamplesUpdateTimestamp, long lastOrderPickingUpdateTimestamp,
        boolean showOnlyCustomersWithOrders, String lastPushedFcmToken, int mask)
    {
        // Bit k (value 1 << k) selects the k-th property, counting from 0 for connectionId up to
        // 25 for lastPushedFcmToken, in parameter order. For example, mask 5 (1 + 4) takes
        // connectionId and selectedShopGroupId from instance and every other value from the
        // arguments. Mask 0 takes everything from the arguments.
        String connectionId$current =  (mask & 1) != 0? instance.connectionId: connectionId;
        Set issues$current =  (mask & 2) != 0? instance.issues: issues;
        long selectedShopGroupId$current =  (mask & 4) != 0? instance.selectedShopGroupId: selectedShopGroupId;
        Long selectedShopId$current =  (mask & 8) != 0? instance.selectedShopId: selectedShopId;
        Set selectedOrderStatusesIds$current =  (mask & 16) != 0? instance.selectedOrderStatusesIds: selectedOrderStatusesIds;
        Set selectedDashboardOrderStatusesIds$current =  (mask & 32) != 0? instance.selectedDashboardOrderStatusesIds: selectedDashboardOrderStatusesIds;
        DateRange dateRange$current =  (mask & 64) != 0? instance.dateRange: dateRange;
        OrderSortType orderSortType$current =  (mask & 128) != 0? instance.orderSortType: orderSortType;
        SortDirection orderSortDirection$current =  (mask & 256) != 0? instance.orderSortDirection: orderSortDirection;
        CustomerSortType customerSortType$current =  (mask & 512) != 0? instance.customerSortType: customerSortType;
        SortDirection customerSortDirection$current =  (mask & 1024) != 0? instance.customerSortDirection: customerSortDirection;
        ProductSortType productSortType$current =  (mask & 2048) != 0? instance.productSortType: productSortType;
        SortDirection productSortDirection$current =  (mask & 4096) != 0? instance.productSortDirection: productSortDirection;
        OrderPickingSortType orderPickingSortType$current =  (mask & 8192) != 0? instance.orderPickingSortType: orderPickingSortType;
        SortDirection orderPickingSortDirection$current =  (mask & 16384) != 0? instance.orderPickingSortDirection: orderPickingSortDirection;
        AbandonedCartSortType abandonedCartSortType$current =  (mask & 32768) != 0? instance.abandonedCartSortType: abandonedCartSortType;
        SortDirection abandonedCartSortDirection$current =  (mask & 65536) != 0? instance.abandonedCartSortDirection: abandonedCartSortDirection;
        long lastDashboardUpdateTimestamp$current =  (mask & 131072) != 0? instance.lastDashboardUpdateTimestamp: lastDashboardUpdateTimestamp;
        long lastOrdersUpdateTimestamp$current =  (mask & 262144) != 0? instance.lastOrdersUpdateTimestamp: lastOrdersUpdateTimestamp;
        long lastCustomersUpdateTimestamp$current =  (mask & 524288) != 0? instance.lastCustomersUpdateTimestamp: lastCustomersUpdateTimestamp;
        long lastProductsUpdateTimestamp$current =  (mask & 1048576) != 0? instance.lastProductsUpdateTimestamp: lastProductsUpdateTimestamp;
        long lastAbandonedCartsUpdateTimestamp$current =  (mask & 2097152) != 0? instance.lastAbandonedCartsUpdateTimestamp: lastAbandonedCartsUpdateTimestamp;
        long lastMessagingSamplesUpdateTimestamp$current =  (mask & 4194304) != 0? instance.lastMessagingSamplesUpdateTimestamp: lastMessagingSamplesUpdateTimestamp;
        long lastOrderPickingUpdateTimestamp$current =  (mask & 8388608) != 0? instance.lastOrderPickingUpdateTimestamp: lastOrderPickingUpdateTimestamp;
        boolean showOnlyCustomersWithOrders$current =  (mask & 16777216) != 0? instance.showOnlyCustomersWithOrders: showOnlyCustomersWithOrders;
        String lastPushedFcmToken$current =  (mask & 33554432) != 0? instance.lastPushedFcmToken: lastPushedFcmToken;
        // The null checks run only after merging. A null argument therefore passes when its bit
        // picks the instance's value. selectedShopId, lastPushedFcmToken and the primitive fields
        // are never checked.
        Intrinsics.checkNotNullParameter(connectionId$current, "connectionId");
        Intrinsics.checkNotNullParameter(issues$current, "issues");
        Intrinsics.checkNotNullParameter(selectedOrderStatusesIds$current, "selectedOrderStatusesIds");
        Intrinsics.checkNotNullParameter(selectedDashboardOrderStatusesIds$current, "selectedDashboardOrderStatusesIds");
        Intrinsics.checkNotNullParameter(dateRange$current, "dateRange");
        Intrinsics.checkNotNullParameter(orderSortType$current, "orderSortType");
        Intrinsics.checkNotNullParameter(orderSortDirection$current, "orderSortDirection");
        Intrinsics.checkNotNullParameter(customerSortType$current, "customerSortType");
        Intrinsics.checkNotNullParameter(customerSortDirection$current, "customerSortDirection");
        Intrinsics.checkNotNullParameter(productSortType$current, "productSortType");
        Intrinsics.checkNotNullParameter(productSortDirection$current, "productSortDirection");
        Intrinsics.checkNotNullParameter(orderPickingSortType$current, "orderPickingSortType");
        Intrinsics.checkNotNullParameter(orderPickingSortDirection$current, "orderPickingSortDirection");
        Intrinsics.checkNotNullParameter(abandonedCartSortType$current, "abandonedCartSortType");
        Intrinsics.checkNotNullParameter(abandonedCartSortDirection$current, "abandonedCartSortDirection");
        // The result is a new object, but sets and the DateRange are passed by reference. A value
        // kept from instance is therefore the same object in both instances, and changing one set
        // changes it for both.
        return new DbConnectionState( connectionId$current,  issues$current,  selectedShopGroupId$current,  selectedShopId$current,  selectedOrderStatusesIds$current,  selectedDashboardOrderStatusesIds$current,  dateRange$current,  orderSortType$current,  orderSortDirection$current,  customerSortType$current,  customerSortDirection$current,  productSortType$current,  productSortDirection$current,  orderPickingSortType$current,  orderPickingSortDirection$current,  abandonedCartSortType$current,  abandonedCartSortDirection$current,  lastDashboardUpdateTimestamp$current,  lastOrdersUpdateTimestamp$current,  lastCustomersUpdateTimestamp$current,  lastProductsUpdateTimestamp$current,  lastAbandonedCartsUpdateTimestamp$current,  lastMessagingSamplesUpdateTimestamp$current,  lastOrderPickingUpdateTimestamp$current,  showOnlyCustomersWithOrders$current,  lastPushedFcmToken$current);
    }

    /**
     * Stores every argument as given after checking the 15 non-nullable references. This is the
     * constructor that both copy and the defaulting constructor end in.
     */
    public DbConnectionState(
            String connectionId,
            Set<  com.melvirix.databaseSchema.entities.DbConnectionState.Issue> issues,
            long selectedShopGroupId,
            Long selectedShopId,
            Set<  Long> selectedOrderStatusesIds,
            Set<  Long> selectedDashboardOrderStatusesIds,
            DateRange dateRange,
            com.melvirix.databaseSchema.entities.DbConnectionState.OrderSortType orderSortType,
            com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection orderSortDirection,
            com.melvirix.databaseSchema.entities.DbConnectionState.CustomerSortType customerSortType,
            com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection customerSortDirection,
            com.melvirix.databaseSchema.entities.DbConnectionState.ProductSortType productSortType,
            com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection productSortDirection,
            com.melvirix.databaseSchema.entities.DbConnectionState.OrderPickingSortType orderPickingSortType,
            com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection orderPickingSortDirection,
            com.melvirix.databaseSchema.entities.DbConnectionState.AbandonedCartSortType abandonedCartSortType,
            com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection abandonedCartSortDirection,
            long lastDashboardUpdateTimestamp,
            long lastOrdersUpdateTimestamp,
            long lastCustomersUpdateTimestamp,
            long lastProductsUpdateTimestamp,
            long lastAbandonedCartsUpdateTimestamp,
            long lastMessagingSamplesUpdateTimestamp,
            long lastOrderPickingUpdateTimestamp,
            boolean showOnlyCustomersWithOrders,
            String lastPushedFcmToken)
    {
        // The checks run before any field is written, so a null required argument aborts
        // construction and no half-filled instance is returned.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(issues, "issues");
        Intrinsics.checkNotNullParameter(selectedOrderStatusesIds, "selectedOrderStatusesIds");
        Intrinsics.checkNotNullParameter(selectedDashboardOrderStatusesIds, "selectedDashboardOrderStatusesIds");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(orderSortType, "orderSortType");
        Intrinsics.checkNotNullParameter(orderSortDirection, "orderSortDirection");
        Intrinsics.checkNotNullParameter(customerSortType, "customerSortType");
        Intrinsics.checkNotNullParameter(customerSortDirection, "customerSortDirection");
        Intrinsics.checkNotNullParameter(productSortType, "productSortType");
        Intrinsics.checkNotNullParameter(productSortDirection, "productSortDirection");
        Intrinsics.checkNotNullParameter(orderPickingSortType, "orderPickingSortType");
        Intrinsics.checkNotNullParameter(orderPickingSortDirection, "orderPickingSortDirection");
        Intrinsics.checkNotNullParameter(abandonedCartSortType, "abandonedCartSortType");
        Intrinsics.checkNotNullParameter(abandonedCartSortDirection, "abandonedCartSortDirection");
        // Only references are stored here, so the caller's sets stay shared with this instance.
        this.connectionId = connectionId;
        this.issues = issues;
        this.selectedShopGroupId = selectedShopGroupId;
        this.selectedShopId = selectedShopId;
        this.selectedOrderStatusesIds = selectedOrderStatusesIds;
        this.selectedDashboardOrderStatusesIds = selectedDashboardOrderStatusesIds;
        this.dateRange = dateRange;
        this.orderSortType = orderSortType;
        this.orderSortDirection = orderSortDirection;
        this.customerSortType = customerSortType;
        this.customerSortDirection = customerSortDirection;
        this.productSortType = productSortType;
        this.productSortDirection = productSortDirection;
        this.orderPickingSortType = orderPickingSortType;
        this.orderPickingSortDirection = orderPickingSortDirection;
        this.abandonedCartSortType = abandonedCartSortType;
        this.abandonedCartSortDirection = abandonedCartSortDirection;
        this.lastDashboardUpdateTimestamp = lastDashboardUpdateTimestamp;
        this.lastOrdersUpdateTimestamp = lastOrdersUpdateTimestamp;
        this.lastCustomersUpdateTimestamp = lastCustomersUpdateTimestamp;
        this.lastProductsUpdateTimestamp = lastProductsUpdateTimestamp;
        this.lastAbandonedCartsUpdateTimestamp = lastAbandonedCartsUpdateTimestamp;
        this.lastMessagingSamplesUpdateTimestamp = lastMessagingSamplesUpdateTimestamp;
        this.lastOrderPickingUpdateTimestamp = lastOrderPickingUpdateTimestamp;
        this.showOnlyCustomersWithOrders = showOnlyCustomersWithOrders;
        this.lastPushedFcmToken = lastPushedFcmToken;
    }

    // A set bit in mask replaces the matching argument with its default value.
    public DbConnectionState(
            String connectionId,
            Set<  com.melvirix.databaseSchema.entities.DbConnectionState.Issue> issues,
            long selectedShopGroupId,
            Long selectedShopId,
            Set<  Long> selectedOrderStatusesIds,
            Set<  Long> selectedDashboardOrderStatusesIds,
            DateRange dateRange,
            OrderSortType orderSortType,
            SortDirection orderSortDirection,
            CustomerSortType customerSortType,
            SortDirection customerSortDirection,
            ProductSortType productSortType,
            SortDirection productSortDirection,
            OrderPickingSortType orderPickingSortType,
            SortDirection orderPickingSortDirection,
            AbandonedCartSortType abandonedCartSortType,
            SortDirection abandonedCartSortDirection,
            long lastDashboardUpdateTimestamp,
            long lastOrdersUpdateTimestamp,
            long lastCustomersUpdateTimestamp,
            long lastProductsUpdateTimestamp,
            long lastAbandonedCartsUpdateTimestamp,
            long lastMessagingSamplesUpdateTimestamp,
            long lastOrderPickingUpdateTimestamp,
            boolean showOnlyCustomersWithOrders,
            String lastPushedFcmToken,
            int mask)
    {
        // The delegating call must come first, so each masked argument is swapped for its default
        // inline. For example, mask 66 (2 + 64) yields a new empty issues set and DateRange(TODAY)
        // and keeps every other argument. Bit 1 is never consulted, so connectionId must always be
        // passed non-null. Bits 8 and 33554432 are passed through unchanged here and handled
        // afterwards.
        this(  connectionId,  (mask & 2) != 0? new LinkedHashSet(): issues,  (mask & 4) != 0? (long)-1: selectedShopGroupId,  selectedShopId,  (mask & 16) != 0? new LinkedHashSet(): selectedOrderStatusesIds,  (mask & 32) != 0? new LinkedHashSet(): selectedDashboardOrderStatusesIds,  (mask & 64) != 0? new DateRange(DateRange.Period.TODAY): dateRange,  (mask & 128) != 0? com.melvirix.databaseSchema.entities.DbConnectionState.OrderSortType.DATE_CREATED: orderSortType,  (mask & 256) != 0? SortDirection.DESC: orderSortDirection,  (mask & 512) != 0? CustomerSortType.DATE_CREATED: customerSortType,  (mask & 1024) != 0? SortDirection.DESC: customerSortDirection,  (mask & 2048) != 0? ProductSortType.NAME: productSortType,  (mask & 4096) != 0? SortDirection.ASC: productSortDirection,  (mask & 8192) != 0? OrderPickingSortType.PRODUCT_NAME: orderPickingSortType,  (mask & 16384) != 0? SortDirection.ASC: orderPickingSortDirection,  (mask & 32768) != 0? com.melvirix.databaseSchema.entities.DbConnectionState.AbandonedCartSortType.DATE_CREATED: abandonedCartSortType,  (mask & 65536) != 0? SortDirection.DESC: abandonedCartSortDirection,  (mask & 131072) != 0? (long)0: lastDashboardUpdateTimestamp,  (mask & 262144) != 0? (long)0: lastOrdersUpdateTimestamp,  (mask & 524288) != 0? (long)0: lastCustomersUpdateTimestamp,  (mask & 1048576) != 0? (long)0: lastProductsUpdateTimestamp,  (mask & 2097152) != 0? (long)0: lastAbandonedCartsUpdateTimestamp,  (mask & 4194304) != 0? (long)0: lastMessagingSamplesUpdateTimestamp,  (mask & 8388608) != 0? (long)0: lastOrderPickingUpdateTimestamp,  (mask & 16777216) != 0? false: showOnlyCustomersWithOrders,  lastPushedFcmToken);
        // The two nullable fields cannot be defaulted inside the delegating call. They are first
        // stored from the arguments and then overwritten with null when their bit is set.
        if((mask & 8 ) != 0) {
            this.selectedShopId = null;
        }
        if((mask & 33554432) != 0) {
            this.lastPushedFcmToken = null;
        }
    }

    /**
     * Compares fields in declaration order and returns on the first mismatch. Every field counts,
     * including timestamps and the token, so two states that differ only in a refresh time are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if(this ==  o) {
            return true;
        }
        if(!(o instanceof DbConnectionState)) {
            return false;
        }
        DbConnectionState other = (DbConnectionState)o;
        if(!Intrinsics.areEqual((Object)this.connectionId, (Object)other.connectionId)){
            return false;
        }
        // Set equality ignores iteration order, so {A, B} equals {B, A} even though toString
        // prints them differently.
        if(!Intrinsics.areEqual(this.issues,  other.issues)) {
            return false;
        }
        if(this.selectedShopGroupId != other.selectedShopGroupId) {
            return false;
        }
        if(!Intrinsics.areEqual((Object)this.selectedShopId, (Object)other.selectedShopId)){
            return false;
        }
        if(!Intrinsics.areEqual(this.selectedOrderStatusesIds,  other.selectedOrderStatusesIds)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.selectedDashboardOrderStatusesIds,  other.selectedDashboardOrderStatusesIds)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dateRange,  other.dateRange)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.orderSortType,  other.orderSortType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.orderSortDirection,  other.orderSortDirection)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.customerSortType,  other.customerSortType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.customerSortDirection,  other.customerSortDirection)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productSortType,  other.productSortType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productSortDirection,  other.productSortDirection)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.orderPickingSortType,  other.orderPickingSortType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.orderPickingSortDirection,  other.orderPickingSortDirection)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.abandonedCartSortType,  other.abandonedCartSortType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.abandonedCartSortDirection,  other.abandonedCartSortDirection)) {
            return false;
        }
        if(this.lastDashboardUpdateTimestamp != other.lastDashboardUpdateTimestamp) {
            return false;
        }
        if(this.lastOrdersUpdateTimestamp != other.lastOrdersUpdateTimestamp) {
            return false;
        }
        if(this.lastCustomersUpdateTimestamp != other.lastCustomersUpdateTimestamp) {
            return false;
        }
        if(this.lastProductsUpdateTimestamp != other.lastProductsUpdateTimestamp) {
            return false;
        }
        if(this.lastAbandonedCartsUpdateTimestamp != other.lastAbandonedCartsUpdateTimestamp) {
            return false;
        }
        if(this.lastMessagingSamplesUpdateTimestamp != other.lastMessagingSamplesUpdateTimestamp) {
            return false;
        }
        if(this.lastOrderPickingUpdateTimestamp != other.lastOrderPickingUpdateTimestamp) {
            return false;
        }
        if(this.showOnlyCustomersWithOrders != other.showOnlyCustomersWithOrders) {
            return false;
        }
        if(!Intrinsics.areEqual((Object)this.lastPushedFcmToken, (Object)other.lastPushedFcmToken)){
            return false;
        }
        return true;
    }
    /**
     * Starts at 0 and folds each field as result = 31 * result + fieldHash, in the same order and
     * over the same fields as equals, which keeps equal instances at equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result =  31 * result + this.connectionId.hashCode();
        result =  31 * result + this.issues.hashCode();
        result =  31 * result + Long.hashCode(this.selectedShopGroupId);
        // A null selectedShopId contributes 0, matching equals, where two nulls compare equal.
        result =  31 * result + (this.selectedShopId == null ? 0 : this.selectedShopId.hashCode());
        result =  31 * result + this.selectedOrderStatusesIds.hashCode();
        result =  31 * result + this.selectedDashboardOrderStatusesIds.hashCode();
        result =  31 * result + this.dateRange.hashCode();
        result =  31 * result + this.orderSortType.hashCode();
        result =  31 * result + this.orderSortDirection.hashCode();
        result =  31 * result + this.customerSortType.hashCode();
        result =  31 * result + this.customerSortDirection.hashCode();
        result =  31 * result + this.productSortType.hashCode();
        result =  31 * result + this.productSortDirection.hashCode();
        result =  31 * result + this.orderPickingSortType.hashCode();
        result =  31 * result + this.orderPickingSortDirection.hashCode();
        result =  31 * result + this.abandonedCartSortType.hashCode();
        result =  31 * result + this.abandonedCartSortDirection.hashCode();
        result =  31 * result + Long.hashCode(this.lastDashboardUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastOrdersUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastCustomersUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastProductsUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastAbandonedCartsUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastMessagingSamplesUpdateTimestamp);
        result =  31 * result + Long.hashCode(this.lastOrderPickingUpdateTimestamp);
        // The boolean contributes 1 for true and 0 for false.
        result =  31 * result + (this.showOnlyCustomersWithOrders ? 1 : 0);
        result =  31 * result + (this.lastPushedFcmToken == null ? 0 : this.lastPushedFcmToken.hashCode());
        return result;
    }
    /**
     * Renders "DbConnectionState(connectionId=..., issues=[...], ...)" in declaration order. Null
     * fields print as "null" and sets use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DbConnectionState(connectionId=");
        stringBuilder.append(this.connectionId);
        stringBuilder.append(", issues=");
        stringBuilder.append(this.issues);
        stringBuilder.append(", selectedShopGroupId=");
        stringBuilder.append(this.selectedShopGroupId);
        stringBuilder.append(", selectedShopId=");
        stringBuilder.append(this.selectedShopId);
        stringBuilder.append(", selectedOrderStatusesIds=");
        stringBuilder.append(this.selectedOrderStatusesIds);
        stringBuilder.append(", selectedDashboardOrderStatusesIds=");
        stringBuilder.append(this.selectedDashboardOrderStatusesIds);
        stringBuilder.append(", dateRange=");
        stringBuilder.append(this.dateRange);
        stringBuilder.append(", orderSortType=");
        stringBuilder.append(this.orderSortType);
        stringBuilder.append(", orderSortDirection=");
        stringBuilder.append(this.orderSortDirection);
        stringBuilder.append(", customerSortType=");
        stringBuilder.append(this.customerSortType);
        stringBuilder.append(", customerSortDirection=");
        stringBuilder.append(this.customerSortDirection);
        stringBuilder.append(", productSortType=");
        stringBuilder.append(this.productSortType);
        stringBuilder.append(", productSortDirection=");
        stringBuilder.append(this.productSortDirection);
        stringBuilder.append(", orderPickingSortType=");
        stringBuilder.append(this.orderPickingSortType);
        stringBuilder.append(", orderPickingSortDirection=");
        stringBuilder.append(this.orderPickingSortDirection);
        stringBuilder.append(", abandonedCartSortType=");
        stringBuilder.append(this.abandonedCartSortType);
        stringBuilder.append(", abandonedCartSortDirection=");
        stringBuilder.append(this.abandonedCartSortDirection);
        stringBuilder.append(", lastDashboardUpdateTimestamp=");
        stringBuilder.append(this.lastDashboardUpdateTimestamp);
        stringBuilder.append(", lastOrdersUpdateTimestamp=");
        stringBuilder.append(this.lastOrdersUpdateTimestamp);
        stringBuilder.append(", lastCustomersUpdateTimestamp=");
        stringBuilder.append(this.lastCustomersUpdateTimestamp);
        stringBuilder.append(", lastProductsUpdateTimestamp=");
        stringBuilder.append(this.lastProductsUpdateTimestamp);
        stringBuilder.append(", lastAbandonedCartsUpdateTimestamp=");
        stringBuilder.append(this.lastAbandonedCartsUpdateTimestamp);
        stringBuilder.append(", lastMessagingSamplesUpdateTimestamp=");
        stringBuilder.append(this.lastMessagingSamplesUpdateTimestamp);
        stringBuilder.append(", lastOrderPickingUpdateTimestamp=");
        stringBuilder.append(this.lastOrderPickingUpdateTimestamp);
        stringBuilder.append(", showOnlyCustomersWithOrders=");
        stringBuilder.append(this.showOnlyCustomersWithOrders);
        stringBuilder.append(", lastPushedFcmToken=");
        stringBuilder.append(this.lastPushedFcmToken);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Each constant carries a severity Type. FAILED_TO_CONNECT is an ERROR, and the other two are
     * WARNINGs.
     */
    public enum Issue {
        FAILED_TO_CONNECT(Type.ERROR),
        FAILED_TO_SEND_NOTIFICATIONS_SETTINGS(Type.WARNING),
        MODULE_VERSION_IS_OUTDATED(Type.WARNING);

        private final Type type;

        Issue(
                Type type)
        {
            this.type = type;
        }

        public final Type getType() {
            return this.type;
        }

        public enum Type {
            ERROR,
            WARNING
        }

        /**
         * Converts issue sets to lists of ordinals and back. A stored ordinal means whatever
         * constant sits at that position, so reordering or inserting constants changes how
         * existing lists decode.
         */
        public static final class Converter {
            public final List<Integer> toOrdinals(
                    Set<? extends com.melvirix.databaseSchema.entities.DbConnectionState.Issue> enums)
            {
                Intrinsics.checkNotNullParameter(enums, "enums");
                // Sizes the list to the set's size, since a Set is a Collection. The 10 is used
                // only for non-collection iterables.
                ArrayList<Integer> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enums, 10));
                Iterator<? extends DbConnectionState.Issue> iterator = enums.iterator();
                // Ordinals come out in the set's iteration order. For a LinkedHashSet that is
                // insertion order.
                while(iterator.hasNext()) {
                    list.add(iterator.next().ordinal());
                }
                return list;
            }

            public final Set<  com.melvirix.databaseSchema.entities.DbConnectionState.Issue> toIssues(
                    List<  Integer> ordinals)
            {
                Intrinsics.checkNotNullParameter(ordinals, "ordinals");
                ArrayList<DbConnectionState.Issue> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordinals, 10));
                Iterator<Integer> iterator = ordinals.iterator();
                while(iterator.hasNext()) {
                    int ordinal = iterator.next();
                    // An ordinal outside 0..2 throws ArrayIndexOutOfBoundsException, and a null
                    // element fails when unboxed to int.
                    list.add(DbConnectionState.Issue.values()[ordinal]);
                }
                // Duplicates collapse while the first-seen order is kept. For example, [2, 0, 2]
                // becomes {MODULE_VERSION_IS_OUTDATED, FAILED_TO_CONNECT}. An empty list gives an
                // empty mutable set.
                return CollectionsKt.toMutableSet(list);
            }

            public Converter() {
            }
        }
    }

    /**
     * ASC has ordinal 0 and DESC has ordinal 1. The Converter relies on this order.
     */
    public enum SortDirection {
        ASC,
        DESC;

        public static final class Converter {
            public final int toOrdinal(
                    com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection direction)
            {
                Intrinsics.checkNotNullParameter(direction, "enum");
                // Returns 0 for ASC and 1 for DESC. A null direction fails the check first.
                return direction.ordinal();
            }

            public final com.melvirix.databaseSchema.entities.DbConnectionState.SortDirection fromOrdinal(int ordinal) {
                // Only 0 and 1 decode; any other value throws ArrayIndexOutOfBoundsException.
                return SortDirection.values()[ordinal];
            }

            public Converter() {
            }
        }
    }

    /**
     * DATE_CREATED is the constant the defaulting constructor picks under bit 128.
     */
    public enum OrderSortType {
        DATE_CREATED,
        PRODUCTS_COUNT,
        TOTAL,
        CUSTOMER_NAME;

        /**
         * Declares only a no-argument constructor and holds no state. The same applies to the
         * Converters of the other sort-type enums below.
         */
        public static final class Converter {
            public Converter() {
            }
        }
    }

    /**
     * DATE_CREATED is the default under bit 512.
     */
    public enum CustomerSortType {
        DATE_CREATED,
        NAME,
        ORDERS_COUNT,
        ORDERS_TOTAL;

        public static final class Converter {
            public Converter() {
            }
        }
    }

    /**
     * NAME is the default under bit 2048.
     */
    public enum ProductSortType {
        NAME,
        QUANTITY,
        PRICE,
        STATUS;

        public static final class Converter {
            public Converter() {
            }
        }
    }

    /**
     * PRODUCT_NAME is the default under bit 8192.
     */
    public enum OrderPickingSortType {
        PRODUCT_NAME,
        LOCATION_NAME;

        public static final class Converter {
            public Converter() {
            }
        }
    }

    /**
     * DATE_CREATED is the default under bit 32768.
     */
    public enum AbandonedCartSortType {
        DATE_CREATED,
        CUSTOMER_NAME,
        CART_TOTAL,
        PRODUCTS_COUNT;

        public static final class Converter {
            public Converter() {
            }
        }
    }
}
