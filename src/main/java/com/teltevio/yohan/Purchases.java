/*
 * Connects the engine activity to an in-app billing service, looks up in-app product details,
 * launches purchase flows and reports prices and purchase states back to the engine. The
 * constructor builds a StoreClientImpl around a PurchaseListener and starts connecting at once, so
 * the other methods may run before the client is ready. Results arrive asynchronously and enter
 * through the static handle* methods, which forward to instance methods that fill product_details,
 * send prices and pass each purchase to handle_purchase. buy_product only works for a product id
 * already cached by a successful query_product. Every method casts the shared client field to
 * StoreClientImpl to reach its state, capability flags, logger and task submission.
 */
package com.teltevio.yohan;

import billing.EventLogger;
import billing.LaunchTask;
import billing.LogEvents;
import billing.Outcome;
import billing.ProductEntry;
import billing.ProductEntryBuilder;
import billing.ProductInfo;
import billing.ProductParams;
import billing.ProductQuery;
import billing.Results;
import billing.ServiceConnector;
import billing.StoreClient;
import billing.StoreClientImpl;
import billing.UpdateParams;
import billing.UpdatesReceiver;

import builders.ProductParamsBuilder;

import calls.ClientTask;
import calls.TokenParams;

import receivers.ReceiverManager;

import timeouts.TimeoutTask;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.TC;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lists.ArrayBackedList;
import lists.FixedList;
import lists.ReadOnlyListIterator;

import org.json.JSONObject;

import flow.st_buyIntent;

/**
 * Not thread-confined by any lock of its own: product_details, scheduled_queries and purchase_id
 * are plain fields shared between the engine calls and the result handlers.
 */
class Purchases
{
    /**
     * Used both as the Activity that owns the billing client and launches the purchase screen, and
     * as the sink for sendPrice and sendPurchaseResult; assigning it to an Activity variable means
     * Engine is an Activity subtype.
     */
    private Engine engine = null;
    /**
     * Keyed by productId and written only by processProductDetails after an OK response; a present
     * entry makes query_product skip the id and is required before buy_product will start a flow.
     */
    private Map<String, ProductInfo> product_details = new HashMap<>();
    /**
     * Holds ids whose lookup was deferred because the client was not ready; being a set, repeated
     * deferred requests for the same id collapse into one entry, and within this class only
     * query_product writes to it.
     */
    Set<String> scheduled_queries = new HashSet<>();
    /**
     * Id passed to the latest buy_product call that found cached details, used to report
     * cancellation or errors from processPurchasesUpdate, which carry no purchase; it stays null
     * until such a call.
     */
    private String purchase_id = null;
    /**
     * Always created as a StoreClientImpl in the constructor; every method downcasts it, so any
     * other StoreClient implementation would fail with ClassCastException.
     */
    private StoreClient client = null;

    /**
     * Stores the engine, builds the client around a fresh PurchaseListener and begins the service
     * connection; a null engine ends in IllegalArgumentException before any client exists,
     * although engine has already been assigned by then.
     */
    public Purchases(Engine _engine)
    {
        engine = _engine;
        final PurchaseListener listener = new PurchaseListener(this);
        Activity activity = engine;
        if(activity == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        client = new StoreClientImpl(activity, listener);
        // The connection starts here, so callers never need to call start_connection themselves;
        // its outcome goes to a PurchaseQueryCallback, not back to the caller.
        start_connection();
    }

    public void query_purchases()
    {
        // Returns with no callback at all while disconnected, so a caller waiting for a purchases
        // response gets nothing; the later isReady check only matters if readiness changes between
        // the two calls.
        if(!client.isReady()) // do not query if not connected
            return;
        PurchaseListener listener = new PurchaseListener(this);
        StoreClientImpl billingClient = (StoreClientImpl) client;
        Outcome billingResult;
        if(!billingClient.isReady())
        {
            billingResult = Results.DISCONNECTED;
            F0_2 f0 = LogEvents.failure(2, 9, billingResult);
            billingClient.logger.logFailure(f0);
        }
        else if(TextUtils.isEmpty("inapp"))
        {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid product type.");
            billingResult = Results.INVALID_PRODUCT_TYPE;
            F0_2 f0 = LogEvents.failure(50, 9, billingResult);
            billingClient.logger.logFailure(f0);
        }
        else
        {
            // A non-null handle from submit means the ClientTask was scheduled and its result, or
            // the TimeoutTask's after the 30000 timeout, reaches the listener later, so this
            // method stops here.
            if(billingClient.submit(new ClientTask(billingClient, listener), 30000L, new TimeoutTask(billingClient, 9, listener), billingClient.timeoutHandler()) != null)
                return;
            // A null handle means the task could not be scheduled; the client's unavailableResult
            // is logged and then falls through to the synchronous response below.
            billingResult = billingClient.unavailableResult();
            F0_2 f0 = LogEvents.failure(25, 9, billingResult);
            billingClient.logger.logFailure(f0);
        }
        // Every failure branch above ends here, so the listener always gets exactly one response
        // on these paths, with h_2.Z as the purchase list.
        listener.onPurchasesResponse(billingResult, com.google.android.gms.internal.play_billing.h_2.Z);
    }

    /**
     * Requests details for one in-app product id; null or already cached ids are ignored, ids seen
     * while disconnected are parked in scheduled_queries, and otherwise a one-product query is
     * validated and submitted asynchronously.
     */
    public void query_product(String product_id)
    {
        if(product_id == null)
            return;
        // Once cached, a product is never queried again by this method, so its stored details and
        // price are not refreshed later.
        if(product_details.get(product_id) != null)
            return;
        if(!client.isReady())
        {
            scheduled_queries.add(product_id);
            return;
        }
        ProductQuery query = new ProductQuery();
        ProductEntryBuilder entryBuilder = new ProductEntryBuilder();
        entryBuilder.productId = product_id;
        entryBuilder.productType = "inapp";
        // The list always holds exactly one entry here, so the empty check and the mixed-type
        // check below cannot fail; they keep the same rules a multi-product list would have to
        // meet.
        ArrayBackedList products = FixedList.of(new ProductEntry(entryBuilder));
        if(products == null || products.isEmpty())
            throw new IllegalArgumentException("Product list cannot be empty.");
        HashSet productTypes = new HashSet<>();
        ReadOnlyListIterator productIterator = products.listIterator(0);
        while(productIterator.hasNext())
        {
            ProductEntry entry = (ProductEntry) productIterator.next();
            // "play_pass_subs" entries are left out of the type set, so they may mix with one
            // other type; for example types ["inapp", "play_pass_subs"] give the set {"inapp"},
            // size 1, and pass.
            if(!"play_pass_subs".equals(entry.productType))
                productTypes.add(entry.productType);
        }
        if(productTypes.size() > 1)
            throw new IllegalArgumentException("All products should be of the same product type.");
        query.products = com.google.android.gms.internal.play_billing.e_2.p(products);
        // queryCopy shares the same products object as query rather than copying its contents.
        ProductQuery queryCopy = new ProductQuery();
        queryCopy.products = query.products;
        PurchaseListener listener = new PurchaseListener(this);
        Outcome billingResult;
        ArrayList productDetailsList = null;
        StoreClientImpl billingClient = (StoreClientImpl) client;
        // Readiness is checked a second time right after the first, so a disconnect between them
        // still yields a DISCONNECTED response with an empty list.
        if (!billingClient.isReady()) {
            billingResult = Results.DISCONNECTED;
            F0_2 f0 = LogEvents.failure(2, 7, billingResult);
            billingClient.logger.logFailure(f0);
            productDetailsList = new ArrayList();
        } else {
            if (billingClient.productDetailsSupported) {
                if (billingClient.submit(new ClientTask(billingClient, queryCopy, listener, 2), 30000L, new sx(billingClient, 9, listener), billingClient.timeoutHandler()) == null) {
                    billingResult = billingClient.unavailableResult();
                    EventLogger logger = billingClient.logger;
                    F0_2 f0 = LogEvents.failure(25, 7, billingResult);
                    logger.logFailure(f0);
                    listener.onProductDetailsResponse(billingResult, new ArrayList<>());
                }
                return;
            }
            // Without productDetailsSupported no query is sent; the listener gets
            // PRODUCT_DETAILS_NOT_SUPPORTED with an empty list.
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Querying product details is not supported.");
            EventLogger logger = billingClient.logger;
            billingResult = Results.PRODUCT_DETAILS_NOT_SUPPORTED;
            F0_2 f0 = LogEvents.failure(20, 7, billingResult);
            logger.logFailure(f0);
            productDetailsList = new ArrayList();
        }
        // Delivered synchronously on the calling thread, so the listener may run before
        // query_product returns.
        listener.onProductDetailsResponse(billingResult, productDetailsList);
    }

    /**
     * Launches a purchase flow for a cached in-app product; the parameter shadows the purchase_id
     * field, which is assigned only after the cache lookup succeeds, so unknown ids leave the
     * previous id in place.
     */
    public void buy_product(String purchase_id)
    {
        if(purchase_id == null)
            return;
        ProductInfo product = product_details.get(purchase_id);
        if(product == null)
            return;
        // Recorded before any validation or capability check, so every later failure in this flow
        // is reported to the engine under this id through processPurchasesUpdate.
        this.purchase_id = purchase_id;
        Activity activity = engine;
        ProductParamsBuilder builder = new ProductParamsBuilder(11, false);
        builder.product = product;
        // purchaseOffer() is called twice; its offerToken, when present, is copied into the
        // builder so it ends up in the SKU_OFFER_ID_TOKEN_LIST extra.
        if(product.purchaseOffer() != null)
        {
            String offer = product.purchaseOffer().offerToken;
            if(offer != null)
                builder.offerToken = offer;
        }
        ProductInfo builtProduct = (ProductInfo)builder.product;
        if(builtProduct == null)
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        // Products with subscriptionOffers require an offer token, while products whose
        // subscriptionOffers is null pass without one.
        if(builtProduct.subscriptionOffers != null)
            if(builder.offerToken == null)
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        ProductParams productParams = new ProductParams(builder);
        ArrayBackedList productsList = FixedList.of(productParams);
        // Copied into a mutable ArrayList so it can be indexed and wrapped by e_2.p below.
        ArrayList productDetailsParamsList = new ArrayList<>(productsList);
        boolean checkSinglePackageName = true;
        if((productDetailsParamsList.isEmpty()))
            throw new IllegalArgumentException("Details of the products must be provided.");

        ProductParams firstParams = (ProductParams)productDetailsParamsList.get(0);

        // With one product the loop only checks for null; for longer lists every later product
        // must share the first one's type unless it is "play_pass_subs".
        for(int i = 0; i < productDetailsParamsList.size(); i++)
        {
            productParams = (ProductParams)productDetailsParamsList.get(i);
            if(productParams == null)
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            if(i != 0)
            {
                ProductInfo info = productParams.product;
                if(!info.productType.equals(firstParams.product.productType))
                    if(!(info.productType.equals("play_pass_subs")))
                        throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }

        // org.json optString returns "" for a missing key, so products without packageName compare
        // equal to each other; the whole check is skipped when the first product is
        // "play_pass_subs".
        String packageName = firstParams.product.json.optString("packageName");
        for(ProductParams params : (ArrayList<ProductParams>)productDetailsParamsList)
        {
            if(firstParams.product.productType.equals("play_pass_subs"))
                continue;
            if(!params.product.productType.equals("play_pass_subs"))
                if(!packageName.equals(params.product.json.optString("packageName")))
                    throw new IllegalArgumentException("All products must have the same package name.");
        }
        st_buyIntent buyParams = new st_buyIntent();
        // singlePackage is true only when the first product's JSON has a non-empty packageName,
        // for example "{"packageName":"x"}" gives true and a JSON without the key gives false.
        if((checkSinglePackageName) && !((ProductParams)productDetailsParamsList.get(0)).product.json.optString("packageName").isEmpty())
            checkSinglePackageName = true;
        else
            checkSinglePackageName = false;
        buyParams.singlePackage = checkSinglePackageName;

        buyParams.accountId = null;
        buyParams.profileId = null;
        boolean checkOldSkusAndToken = true;
        // TextUtils.isEmpty(null) is true, so checkOldSkusAndToken ends false and
        // checkOriginalExternalTransactionId is false, which keeps the exception below from being
        // thrown.
        if(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            checkOldSkusAndToken = false;
        boolean checkOriginalExternalTransactionId = !TextUtils.isEmpty(null);
        if((checkOldSkusAndToken) && (checkOriginalExternalTransactionId))
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");

        // Every update field is null or 0, so no prorationMode, oldSkuPurchaseToken or
        // originalExternalTransactionId extra is added in the launch branch.
        UpdateParams updateParams = new UpdateParams();
        updateParams.oldPurchaseToken = null;
        updateParams.replacementMode = 0;
        updateParams.prorationMode = 0;
        updateParams.externalTransactionId = null;
        buyParams.updateParams = updateParams;
        buyParams.skuDetailsList = new ArrayList<>();
        buyParams.offerPersonalized = true;
        buyParams.productParamsList = com.google.android.gms.internal.play_billing.e_2.p(productDetailsParamsList);
        StoreClientImpl billingClient = (StoreClientImpl)client;

        // With no purchases listener registered, the failure is only logged and the method ends
        // without calling notifyPurchasesUpdated, so the engine hears nothing.
        if(billingClient.broadcastManager == null || billingClient.broadcastManager.purchasesListener == null)
        {
            EventLogger logger = billingClient.logger;
            F0_2 f0 = LogEvents.failure(12, 2, Results.NO_LISTENER);
            logger.logFailure(f0);
        }
        else
        {
            // Each failing branch below sets result and reason and falls through to the shared
            // logging and notifyPurchasesUpdated at the end; successful launches and the
            // offer-token and null-future failures return early instead.
            Outcome result;
            int reason;
            if(!billingClient.isReady())
            {
                result = Results.DISCONNECTED;
                reason = 2;
            }
            else
            {
                ArrayList skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(buyParams.skuDetailsList);
                com.google.android.gms.internal.play_billing.e_2 paramsList = (com.google.android.gms.internal.play_billing.e_2)buyParams.productParamsList;
                Iterator skuIterator = skuDetailsList.iterator();
                TC.p(skuIterator.hasNext() ? skuIterator.next() : null);
                com.google.android.gms.internal.play_billing.c_2 paramsIterator = paramsList.iterator();
                // The first product drives the launch: its id and type go into the launch task,
                // and its type decides the subscription check; the list is non-empty because of
                // the earlier validation.
                ProductParams launchParams = (ProductParams)(paramsIterator.hasNext() ? paramsIterator.next() : null);
                ProductInfo launchProduct = launchParams.product;
                String productId = launchProduct.productId;
                String productType = launchProduct.productType;
                // Only the "subs" type needs subscriptionsSupported; "inapp" products, the only
                // kind query_product caches, skip this check.
                if(productType.equals("subs") && !billingClient.subscriptionsSupported)
                {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    result = Results.SUBSCRIPTIONS_NOT_SUPPORTED;
                    reason = 9;
                }
                else
                {
                    UpdateParams requestedUpdate = (UpdateParams)buyParams.updateParams;
                    if((buyParams.accountId != null || buyParams.profileId != null
                            || requestedUpdate.externalTransactionId != null || requestedUpdate.replacementMode != 0
                            || requestedUpdate.prorationMode != 0 || buyParams.singlePackage || buyParams.offerPersonalized)
                            && !billingClient.extraParamsSupported)
                    {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = Results.EXTRA_PARAMS_NOT_SUPPORTED;
                        reason = 18;
                    }
                    else if(skuDetailsList.size() > 1 && !billingClient.multiItemSupported)
                    {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = Results.MULTI_ITEM_NOT_SUPPORTED;
                        reason = 19;
                    }
                    else if(!paramsList.isEmpty() && !billingClient.productDetailsSupported)
                    {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        result = Results.PRODUCT_DETAILS_NOT_SUPPORTED;
                        reason = 20;
                    }
                    else
                    {
                        Future future;
                        int launchReason;
                        // With extraParamsSupported the request carries a Bundle of extras through
                        // a LaunchTask; otherwise a plain ClientTask with only the product id and
                        // type is sent; launchReason is the value logged if the response is not OK
                        // and the bundle is null.
                        if(billingClient.extraParamsSupported)
                        {
                            boolean v9Supported = billingClient.v9Supported;
                            boolean alternativeBilling = billingClient.alternativeBilling;
                            String version = billingClient.version;
                            Bundle extras = new Bundle();
                            extras.putString("playBillingLibraryVersion", version);
                            UpdateParams update = (UpdateParams)buyParams.updateParams;
                            int prorationMode = update.prorationMode;
                            // prorationMode wins over replacementMode and both are sent under the
                            // same "prorationMode" key; both are 0 here, so neither is added.
                            if(prorationMode != 0)
                                extras.putInt("prorationMode", prorationMode);
                            else
                            {
                                int replacementMode = update.replacementMode;
                                if(replacementMode != 0)
                                    extras.putInt("prorationMode", replacementMode);
                            }
                            if(!TextUtils.isEmpty(buyParams.accountId))
                                extras.putString("accountId", buyParams.accountId);
                            if(!TextUtils.isEmpty(buyParams.profileId))
                                extras.putString("obfuscatedProfileId", buyParams.profileId);
                            if(buyParams.offerPersonalized)
                                extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                            if(!TextUtils.isEmpty(null))
                                extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            if(!TextUtils.isEmpty(((UpdateParams)buyParams.updateParams).oldPurchaseToken))
                                extras.putString("oldSkuPurchaseToken", ((UpdateParams)buyParams.updateParams).oldPurchaseToken);
                            if(!TextUtils.isEmpty(null))
                                extras.putString("oldSkuPurchaseId", null);
                            if(!TextUtils.isEmpty(((UpdateParams)buyParams.updateParams).externalTransactionId))
                                extras.putString("originalExternalTransactionId", ((UpdateParams)buyParams.updateParams).externalTransactionId);
                            if(!TextUtils.isEmpty(null))
                                extras.putString("paymentsPurchaseParams", null);
                            // enablePendingPurchases follows the client's v9Supported flag and
                            // enableAlternativeBilling its alternativeBilling flag; neither
                            // depends on the product.
                            if(v9Supported)
                                extras.putBoolean("enablePendingPurchases", true);
                            if(alternativeBilling)
                                extras.putBoolean("enableAlternativeBilling", true);

                            if(!skuDetailsList.isEmpty())
                            {
                                ArrayList<String> skuTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator skuDetailsIterator = skuDetailsList.iterator();
                                if(skuDetailsIterator.hasNext())
                                {
                                    TC.p(skuDetailsIterator.next());
                                    throw null;
                                }
                                if(!skuTokens.isEmpty())
                                    extras.putStringArrayList("skuDetailsTokens", skuTokens);
                                if(skuDetailsList.size() > 1)
                                {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if(1 < skuDetailsList.size())
                                    {
                                        TC.p(skuDetailsList.get(1));
                                        throw null;
                                    }
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalTypes);
                                }
                            }
                            else
                            {
                                // Capacity is size minus one because the first product is sent as
                                // the main item; with one product both lists start at capacity 0
                                // and stay empty.
                                ArrayList<String> additionalSkus = new ArrayList<>(paramsList.size() - 1);
                                ArrayList<String> additionalTypes = new ArrayList<>(paramsList.size() - 1);
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> docIds = new ArrayList<>();
                                // For each product: a non-empty detailsToken is collected, the
                                // offer token is always added, a non-empty serializedDocId is
                                // collected, and products after index 0 go into the additional id
                                // and type lists.
                                for(int i = 0; i < paramsList.size(); i++)
                                {
                                    ProductParams params = (ProductParams)paramsList.get(i);
                                    ProductInfo info = params.product;
                                    if(!info.detailsToken.isEmpty())
                                        detailsTokens.add(info.detailsToken);
                                    // Added even when null, so the offer token list always has one
                                    // entry per product and the SKU_OFFER_ID_TOKEN_LIST key is
                                    // always present.
                                    offerTokens.add(params.offerToken);
                                    if(!TextUtils.isEmpty(info.serializedDocId))
                                        docIds.add(info.serializedDocId);
                                    if(i > 0)
                                    {
                                        additionalSkus.add(((ProductParams)paramsList.get(i)).product.productId);
                                        additionalTypes.add(((ProductParams)paramsList.get(i)).product.productType);
                                    }
                                }
                                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                if(!detailsTokens.isEmpty())
                                    extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                                if(!docIds.isEmpty())
                                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                // For a single product additionalSkus stays empty, so neither
                                // additional key is written; with two products each list would
                                // hold the second product's id and type.
                                if(!additionalSkus.isEmpty())
                                {
                                    extras.putStringArrayList("additionalSkus", additionalSkus);
                                    extras.putStringArrayList("additionalSkuTypes", additionalTypes);
                                }
                            }

                            // Because the offer token key is always present on this path,
                            // launching also requires offerTokensSupported; this failure notifies
                            // and returns itself, skipping the shared logging at the end.
                            if(extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported)
                            {
                                EventLogger logger = billingClient.logger;
                                F0_2 f0 = LogEvents.failure(21, 2, Results.OFFER_TOKEN_NOT_SUPPORTED);
                                logger.logFailure(f0);
                                billingClient.notifyPurchasesUpdated(Results.OFFER_TOKEN_NOT_SUPPORTED);
                                return;
                            }
                            boolean hasPackageName;
                            // hasPackageName only feeds the API version choice below;
                            // skuPackageName is sent when the first product's JSON has a non-empty
                            // packageName.
                            if(!TextUtils.isEmpty(launchParams.product.json.optString("packageName")))
                            {
                                extras.putString("skuPackageName", launchParams.product.json.optString("packageName"));
                                hasPackageName = true;
                            }
                            else
                                hasPackageName = false;
                            if(!TextUtils.isEmpty(null))
                                extras.putString("accountName", null);
                            // A non-empty PROXY_PACKAGE extra on the activity's own intent is
                            // forwarded along with that package's versionName, or the literal
                            // "package not found" when the package manager cannot resolve it.
                            Intent activityIntent = activity.getIntent();
                            if(activityIntent == null)
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
                            else if(!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE")))
                            {
                                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                extras.putString("proxyPackage", proxyPackage);
                                try
                                {
                                    extras.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                }
                                catch(PackageManager.NameNotFoundException e)
                                {
                                    extras.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // picks the billing API version the request is sent with
                            int apiVersion = billingClient.productDetailsSupported && !paramsList.isEmpty() ? 17
                                    : billingClient.v15Supported && hasPackageName ? 15 : billingClient.v9Supported ? 9 : 6;
                            LaunchTask launchTask = new LaunchTask(billingClient, apiVersion, productId, productType, buyParams, extras);
                            // Submitted on the client's main handler with a 5000 timeout and no
                            // timeout task; the result is read synchronously below instead of
                            // through a callback.
                            future = billingClient.submit(launchTask, 5000L, null, billingClient.mainHandler);
                            launchReason = 78;
                        }
                        else
                        {
                            // This path sends only productId and productType, so none of the
                            // extras built above are used.
                            future = billingClient.submit(new ClientTask(billingClient, productId, productType, 4), 5000L, null, billingClient.mainHandler);
                            launchReason = 80;
                        }
                        try
                        {
                            // A null future means the task was not scheduled; this is reported as
                            // DISCONNECTED and returns early.
                            if(future == null)
                            {
                                EventLogger logger = billingClient.logger;
                                F0_2 f0 = LogEvents.failure(25, 2, Results.DISCONNECTED);
                                logger.logFailure(f0);
                                billingClient.notifyPurchasesUpdated(Results.DISCONNECTED);
                                return;
                            }
                            // Blocks the calling thread for up to 5000 ms; expiry raises
                            // TimeoutException, handled below as TIMEOUT.
                            Bundle response = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = com.google.android.gms.internal.play_billing.o_2.a("BillingClient", response);
                            String debugMessage = com.google.android.gms.internal.play_billing.o_2.c("BillingClient", response);
                            if(responseCode != Results.OK)
                            {
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                Outcome failure = Results.create(debugMessage, responseCode);
                                EventLogger logger = billingClient.logger;
                                // Reason 23 is logged when a response bundle exists, otherwise the
                                // launchReason chosen for the launch path.
                                F0_2 f0 = LogEvents.failure(response != null ? 23 : launchReason, 2, failure);
                                logger.logFailure(f0);
                                billingClient.notifyPurchasesUpdated(failure);
                                return;
                            }
                            // On an OK response the PendingIntent stored under BUY_INTENT is
                            // wrapped in an intent for ProxyBillingActivity and started from the
                            // engine activity; nothing is notified on this path.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                            return;
                        }
                        catch(TimeoutException | CancellationException e)
                        {
                            // Timeouts and cancellations map to TIMEOUT, while any other
                            // exception, including interruption or a failure inside the task, maps
                            // to DISCONNECTED.
                            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            result = Results.TIMEOUT;
                            reason = 4;
                        }
                        catch(Exception e)
                        {
                            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            result = Results.DISCONNECTED;
                            reason = 5;
                        }
                    }
                }
            }
            // Shared exit for every branch that set result and reason, so each such failure is
            // logged once and reported once through notifyPurchasesUpdated.
            EventLogger logger = billingClient.logger;
            F0_2 f0 = LogEvents.failure(reason, 2, result);
            logger.logFailure(f0);
            billingClient.notifyPurchasesUpdated(result);
        }
    }

    /**
     * Connects the client to the billing service, reporting every outcome except a successful bind
     * synchronously to a new PurchaseQueryCallback; state 1 marks connecting, 3 a closed client,
     * and each failure resets it to 0 so a later call can retry.
     */
    public void start_connection()
    {
        PurchaseQueryCallback callback = new PurchaseQueryCallback(this);
        final StoreClientImpl billingClient = (StoreClientImpl)client;
        // A ready client is not rebound; the callback receives ALREADY_CONNECTED and the existing
        // connection stays in use.
        if (billingClient.isReady()) {
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient",  "Service connection is valid. No need to re-initialize.");
            EventLogger logger = billingClient.logger;
            final I0_2 callEvent = LogEvents.call(6);
            logger.logCall(callEvent);
            callback.onSetupFinished(Results.ALREADY_CONNECTED);
            return;
        }
        final int state = billingClient.state;
        if (state == 1) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            final EventLogger logger = billingClient.logger;
            final Outcome connecting = Results.ALREADY_CONNECTING;
            final F0_2 f0 = LogEvents.failure(37, 6, connecting);
            logger.logFailure(f0);
            callback.onSetupFinished(connecting);
            return;
        }
        // State 3 is set only by end_connection, so once ended this Purchases instance can never
        // reconnect.
        if (state == 3) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            final EventLogger logger = billingClient.logger;
            final Outcome closed = Results.DISCONNECTED;
            final F0_2 f0 = LogEvents.failure(38, 6, closed);
            logger.logFailure(f0);
            callback.onSetupFinished(closed);
            return;
        }
        // Set before the service lookup so a repeated call during setup takes the
        // ALREADY_CONNECTING branch instead of binding twice.
        billingClient.state = 1;
        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
        // The connector is stored on the client before binding because end_connection uses it to
        // clear its listener and to unbind.
        billingClient.connection = new ServiceConnector(billingClient, callback);
        final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Looks for services answering the bind action inside the package named
        // "com.android.vending"; only the first match is used.
        final List queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            final ServiceInfo serviceInfo = ((ResolveInfo)queryIntentServices.get(0)).serviceInfo;
            if (serviceInfo == null) {
                billingClient.state = 0;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
                final EventLogger logger = billingClient.logger;
                final Outcome unavailable = Results.BILLING_UNAVAILABLE;
                final F0_2 f0 = LogEvents.failure(1, 6, unavailable);
                logger.logFailure(f0);
                callback.onSetupFinished(unavailable);
                return;
            }
            final String packageName = serviceInfo.packageName;
            final String name = serviceInfo.name;
            // The resolved service must belong to that same package and have a name before it is
            // bound; anything else is reported as BILLING_UNAVAILABLE.
            if ("com.android.vending".equals(packageName) && name != null) {
                final Intent serviceIntent = new Intent(intent);
                serviceIntent.setComponent(new ComponentName(packageName, name));
                serviceIntent.putExtra("playBillingLibraryVersion", billingClient.version);
                // On a successful bind state stays 1 and the callback is not called here; the
                // binding uses BIND_AUTO_CREATE so the service is started if needed.
                if (billingClient.context.bindService(serviceIntent, billingClient.connection, Context.BIND_AUTO_CREATE)) {
                    com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                    return;
                }
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                billingClient.state = 0;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
                final EventLogger logger = billingClient.logger;
                final Outcome unavailable = Results.BILLING_UNAVAILABLE;
                final F0_2 f0 = LogEvents.failure(39, 6, unavailable);
                logger.logFailure(f0);
                callback.onSetupFinished(unavailable);
                return;
            } else {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                billingClient.state = 0;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
                final EventLogger logger = billingClient.logger;
                final Outcome unavailable = Results.BILLING_UNAVAILABLE;
                final F0_2 f0 = LogEvents.failure(40, 6, unavailable);
                logger.logFailure(f0);
                callback.onSetupFinished(unavailable);
                return;
            }
        } else {
            // No service answered the bind intent, so setup fails immediately with
            // BILLING_UNAVAILABLE and state returns to 0.
            billingClient.state = 0;
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
            final EventLogger logger = billingClient.logger;
            final Outcome unavailable = Results.BILLING_UNAVAILABLE;
            final F0_2 f0 = LogEvents.failure(41, 6, unavailable);
            logger.logFailure(f0);
            callback.onSetupFinished(unavailable);
        }
    }

    /**
     * Tears down the client: logs the call, unregisters both receivers, detaches the connection
     * listener, unbinds if a service was connected, drops the service and stops the executor.
     * Exceptions are only logged, and the finally block sets state to 3 even then, so
     * start_connection refuses afterwards.
     */
    public void end_connection()
    {
        StoreClientImpl client = (StoreClientImpl)this.client;
        EventLogger eventLogger = client.logger;
        I0_2 callEvent = LogEvents.call(12);
        eventLogger.logCall(callEvent);
        try {
            if (client.broadcastManager != null) {
                ReceiverManager manager = client.broadcastManager;
                UpdatesReceiver receiver = manager.primaryReceiver;
                Context context = manager.context;
                receiver.unregister(context);
                manager.secondaryReceiver.unregister(context);
            }
            if (client.connection != null) {
                ServiceConnector connection = client.connection;
                // The listener and disconnected flag are changed inside the connector's lock so
                // code synchronizing on connection.lock sees both updates together.
                synchronized (connection.lock)
                {
                    connection.listener = null;
                    connection.disconnected = true;
                }
            }
            // Unbinding happens only when a service was set; a connection whose bind never
            // produced a service stays in client.connection.
            if (client.connection != null && client.service != null) {
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
                client.context.unbindService(client.connection);
                client.connection = null;
            }
            client.service = null;
            if (client.executor != null) {
                // shutdownNow interrupts running tasks, so any pending query or acknowledgement
                // may never deliver its result.
                client.executor.shutdownNow();
                client.executor = null;
            }
        } catch (Exception ex) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "There was an exception while ending connection!", ex);
        } finally {
            client.state = 3;
        }
    }

    /**
     * Passes the result to an empty method, so it has no effect; handle_purchase uses it to end
     * its synchronous acknowledgement failures.
     */
    static public void ignoreBillingResult(Outcome billingResult)
    {
        ignoreBillingResultInternal(billingResult);
    }

    static private void ignoreBillingResultInternal(Outcome billingResult)
    {

    }

    /**
     * Static entry point that takes the owning instance explicitly and forwards to
     * processPurchasesUpdate.
     */
    static public void handlePurchasesUpdate(Purchases parent, Outcome billingResult, List purchases)
    {
        parent.processPurchasesUpdate(billingResult, purchases);
    }

    /**
     * Handles purchase updates: an OK code with a list sends each purchase to handle_purchase;
     * code 1 reports 1 and any other case, including OK with a null list, reports 0 for the last
     * purchase_id. A null result is ignored.
     */
    private void processPurchasesUpdate(Outcome billingResult, List purchases)
    {
        if(billingResult == null)
            return;
        int responseCode = billingResult.responseCode;
        if(responseCode == Results.OK && purchases != null)
        {
            for(Purchase purchase : (List<Purchase>)purchases)
                handle_purchase(purchase);
        }
        else if(responseCode == 1) // USER_CANCELLED
            engine.sendPurchaseResult(purchase_id, 1);
        else // ERROR
            engine.sendPurchaseResult(purchase_id, 0);
    }

    /**
     * Static entry point that forwards a product details response to the given instance.
     */
    static public void handleProductDetailsResult(Purchases parent, Outcome billingResult, ArrayList product_details)
    {
        parent.processProductDetails(billingResult, product_details);
    }

    /**
     * Ignores anything but an OK response with a list; each non-null entry is cached by productId,
     * overwriting older details, and its formatted price from purchaseOffer() is sent to the
     * engine.
     */
    private void processProductDetails(Outcome billingResult, List product_details)
    {
        if((product_details == null) || (billingResult == null) || (billingResult.responseCode != Results.OK))
            return;
        for(ProductInfo details : (List<ProductInfo>)product_details)
        {
            if(details == null)
                continue;
            this.product_details.put(details.productId, details);
            engine.sendPrice(details.productId, details.purchaseOffer().formattedPrice);
        }
    }

    /**
     * Static entry point for query_purchases results, forwarding to processPurchases.
     */
    static public void handlePurchasesResult(Purchases parent, Outcome billingResult, List purchases)
    {
        parent.processPurchases(billingResult, purchases);
    }

    /**
     * Unlike processPurchasesUpdate, non-OK or missing results are dropped silently, so nothing is
     * sent to the engine for a failed query.
     */
    private void processPurchases(Outcome billingResult, List purchases)
    {
        if((purchases == null) || (billingResult == null) || (billingResult.responseCode != Results.OK))
            return;
        for(Purchase purchase : (List<Purchase>)purchases)
            handle_purchase(purchase);
    }

    /**
     * Reports one purchase and acknowledges it when needed: purchaseState is read from purchase.c,
     * defaulting to 1; state 4 reports 2 and stops, and any other state reports 3 and then
     * acknowledges unless "acknowledged" is true.
     */
    private void handle_purchase(Purchase purchase)
    {
        if(purchase == null)
            return;
        final JSONObject purchaseJson = purchase.c;
        // Examples: purchaseState 4 gives sendValue 2; purchaseState 0, 1 or a missing field gives
        // 1, which leads to reporting 3 below.
        int sendValue = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if(sendValue == 2)
        {
            send_result(purchase, 2);
            return;
        }
        sendValue = purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if(sendValue != 1)
            return;
        send_result(purchase, 3);
        // optBoolean defaults to true, so a purchase JSON without the acknowledged field is
        // treated as already acknowledged and no request is sent.
        if(purchaseJson.optBoolean("acknowledged", true))
            return;
        // Prefers the "token" field and falls back to "purchaseToken"; with neither present
        // optString yields "", which the empty-token check below turns into INVALID_TOKEN.
        final String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        final TokenParams ackParams = new TokenParams(5);
        ackParams.token = purchaseToken;
        // The same callback is given to both the ClientTask and the sx timeout task, so whichever
        // finishes reports the asynchronous outcome to it.
        PurchaseUtil callback = new PurchaseUtil();
        StoreClientImpl billingClient = (StoreClientImpl)client;

        Outcome ackResult;
        if (!billingClient.isReady()) {
            ackResult = Results.DISCONNECTED;
            F0_2 f0 = LogEvents.failure(2, 3, ackResult);
            billingClient.logger.logFailure(f0);
        } else {
            if (TextUtils.isEmpty(ackParams.token)) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                ackResult = Results.INVALID_TOKEN;
                F0_2 f0 = LogEvents.failure(26, 3, ackResult);
                billingClient.logger.logFailure(f0);
            } else if (!billingClient.v9Supported) {
                ackResult = Results.ACKNOWLEDGE_NOT_SUPPORTED;
                F0_2 f0 = LogEvents.failure(27, 3, ackResult);
                billingClient.logger.logFailure(f0);
            } else {
                // A scheduled task returns here and its outcome, or the timeout after 30000, goes
                // to the callback instead of this method.
                if (billingClient.submit(new ClientTask(billingClient, ackParams, callback, 5), 30000L, new sx(billingClient, 10, callback), billingClient.timeoutHandler()) != null) {
                    return;
                }
                ackResult = billingClient.unavailableResult();
                billingClient.logger.logFailure(LogEvents.failure(25, 3, ackResult));
            }
        }
        // Synchronous failures end here with no retry and no report to the engine, which has
        // already received 3 for this purchase.
        Purchases.ignoreBillingResult(ackResult);
    }

    /**
     * Sends the same sendValue once for every non-null entry of the list from purchase.a(), so the
     * engine may receive several reports for a single purchase.
     */
    private void send_result(Purchase purchase, int sendValue)
    {
        if(purchase ==  null)
            return;
        ArrayList<String> skus = purchase.a();
        for(String sku : skus)
            if (sku != null)
                engine.sendPurchaseResult(sku, sendValue);
    }
}
