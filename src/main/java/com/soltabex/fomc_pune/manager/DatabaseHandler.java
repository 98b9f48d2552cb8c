/*
 * Keeps a local SQLite store of cart rows and per-user favorite rows, built from Product objects
 * and read back into them. getProduct, updateQuantity, deleteProduct(Product) and the price
 * refresh match a cart row by product id plus weight. isProductInCart, isAlreadyAddedToCart and
 * deleteProduct(String) match the id alone. Favorite rows use product id plus user id as their
 * primary key. updateCartProductPrices rewrites cart prices from a server product list. The static
 * create*List helpers flatten the cart into parallel string lists whose positions follow the row
 * order returned by getAllProducts.
 */
package com.soltabex.fomc_pune.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltabex.fomc_pune.model.GetProductsDatum;
import com.soltabex.fomc_pune.model.Product;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Several methods close the helper's connection after writing; the next getWritableDatabase or
 * getReadableDatabase call opens it again.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "productManager";

    // Cart products table name
    private static final String TABLE_PRODUCTS = "products";

    /**
     * Favorites table: its composite primary key allows one row per product id and user id pair.
     */
    private static final String TABLE_FAVORITE_PRODUCTS = "favorite_products";
    private static final String TABLE_COUPON = "coupon";


    // Table column names
    private static final String KEY_ID = "id";
    /**
     * These column strings are fixed into the stored schema when the tables are built. onCreate
     * runs only for a new database and onUpgrade only after DATABASE_VERSION rises, so a changed
     * string has no effect on an existing install until the version is raised.
     */
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_NAME = "name";
    private static final String KEY_PRICE = "price";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_PRODUCT_IMAGE = "image";
    private static final String KEY_MERCHANT_NAME = "KEY_MERCHANT_NAME";
    /**
     * Holds comma-separated pin codes; getAllProductsWithoutCODAvailable splits them on commas
     * with optional surrounding spaces.
     */
    private static final String KEY_COD_PIN_CODES = "cod_pin_codes";
    private static final String KEY_IS_COD_AVAIABLE = "is_code_available";
    /**
     * isAlreadyAddedToFavorite counts a row only when this column holds the string "1".
     */
    private static final String IS_FAVORITE = "is_product_favorite";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_IS_AVAILABLE = "is_available";
    /**
     * The to, from and message columns exist only in the cart table and feed createToList,
     * createFromList and createMessageList.
     */
    private static final String KEY_TO = "to_email";
    private static final String KEY_FROM = "from_email";
    private static final String KEY_MESSAGE = "message";

    private static final String KEY_COUPON = "couponcode";
    List<Product> products;
    Context context;

    public DatabaseHandler(Context context) {
        // SQLiteOpenHelper opens the file lazily. The first get*Database call runs onCreate on a
        // new database, or onUpgrade when the stored version is lower than DATABASE_VERSION.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the positional reads in getAllProducts, getTotalCount and
        // getAllProductsWithoutCODAvailable: id 0, product id 1, name 2, price 3, quantity 4,
        // weight 5, image 6, merchant 7, pin codes 8, COD flag 9, to 10, from 11, message 12.
        // Adding or moving a column shifts every one of those indexes. id is INTEGER PRIMARY KEY,
        // so SQLite assigns it when an insert leaves it out. Nothing in the table keeps product id
        // plus weight unique.
        String CREATE_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_PRODUCTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_PRODUCT_ID + " TEXT," + KEY_NAME + " TEXT,"
                + KEY_PRICE + " TEXT," + KEY_QUANTITY + " INTEGER,"
                + KEY_WEIGHT + " TEXT,"
                + KEY_PRODUCT_IMAGE + " TEXT,"
                + KEY_MERCHANT_NAME + " TEXT,"
                + KEY_COD_PIN_CODES + " TEXT,"
                + KEY_IS_COD_AVAIABLE + " TEXT, "
                + KEY_TO + " TEXT, "
                + KEY_FROM + " TEXT, "
                + KEY_MESSAGE + " TEXT "
                + ")";

        // Product id is INTEGER here but TEXT in the cart table; lookups bind it as a string, and
        // SQLite applies the column's integer affinity when comparing, so numeric text still
        // matches.
        String CREATE_PRODUCTS_FAVORITE_TABLE = "CREATE TABLE " + TABLE_FAVORITE_PRODUCTS + " ("
                + KEY_PRODUCT_ID + " INTEGER, "
                + KEY_USER_ID + " TEXT, "
                + KEY_NAME + " TEXT, "
                + KEY_PRICE + " TEXT, "
                + KEY_PRODUCT_IMAGE + " TEXT, "
                + IS_FAVORITE + " TEXT, "
                + KEY_WEIGHT + " TEXT, "
                + KEY_QUANTITY + " TEXT, "
                + KEY_MERCHANT_NAME + " TEXT, "
                + KEY_COD_PIN_CODES + " TEXT, "
                + KEY_IS_COD_AVAIABLE + " TEXT, "
                + KEY_IS_AVAILABLE + " TEXT, "
                + "PRIMARY KEY ( " + KEY_PRODUCT_ID + ", " + KEY_USER_ID + ") "
                + ")";


        // SQLiteOpenHelper runs onCreate inside a transaction, so if either statement fails,
        // neither table is kept.
        db.execSQL(CREATE_PRODUCTS_TABLE);
        db.execSQL(CREATE_PRODUCTS_FAVORITE_TABLE);

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCTS);
        // Dropping discards every cart and favorite row; onCreate then rebuilds both tables empty
        // with the current columns.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE_PRODUCTS);

        // Create tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new product to the cart
    public void addProduct(Product product) {
        // Each call inserts a new row, even when a row with the same product id and weight already
        // exists, leaving id for SQLite to assign.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PRODUCT_ID, product.getProductId());
        values.put(KEY_NAME, product.getProductName());
        values.put(KEY_PRICE, product.getProductPrice());
        values.put(KEY_QUANTITY, product.getQuantity());
        values.put(KEY_WEIGHT, product.getProductWeight());
        values.put(KEY_PRODUCT_IMAGE, product.getProductImage());
        values.put(KEY_MERCHANT_NAME, product.getMerchantName());
        values.put(KEY_COD_PIN_CODES, product.getCashOnDeliveryPinCodes());
        values.put(KEY_IS_COD_AVAIABLE, product.getIsCashOnDeliveryAvailable());
        values.put(KEY_TO, product.getTo_email());
        values.put(KEY_FROM, product.getFrom_email());
        values.put(KEY_MESSAGE, product.getMessage());

        // Inserting Row
        db.insert(TABLE_PRODUCTS, null, values);
        db.close(); // Closing database connection
    }


    /**
     * Returns the helper's writable connection, the same one the methods here open and close. A
     * caller holding it finds it closed after any method here that calls close.
     */
    public SQLiteDatabase getWritableSQLiteDatabase() {

        return this.getWritableDatabase();
    }

    /**
     * Works as an upsert on the product and user pair: the existence check picks update or insert,
     * so repeated calls keep one row holding the latest values.
     */
    public void addProductAsFavorite(Product product, String user_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PRODUCT_ID, product.getProductId());
        values.put(KEY_NAME, product.getProductName());
        values.put(KEY_PRICE, product.getProductPrice());
        values.put(KEY_QUANTITY, product.getQuantity());
        values.put(KEY_WEIGHT, product.getProductWeight());
        values.put(KEY_PRODUCT_IMAGE, product.getProductImage());
        values.put(KEY_MERCHANT_NAME, product.getMerchantName());
        values.put(KEY_COD_PIN_CODES, product.getCashOnDeliveryPinCodes());
        values.put(KEY_IS_COD_AVAIABLE, product.getIsCashOnDeliveryAvailable());
        values.put(IS_FAVORITE, product.getIsFavorite());
        values.put(KEY_USER_ID, user_id);
        values.put(KEY_IS_AVAILABLE, product.getIsAvailable());

        if (isProductAlreadyExists(product.getProductId(), user_id)) {
            // Updating the existing row for this product and user
            db.update(TABLE_FAVORITE_PRODUCTS, values, KEY_PRODUCT_ID + " = ? AND " + KEY_USER_ID + " = ?", new String[]{product.getProductId(), user_id});

        } else {
            // Inserting Row
            db.insert(TABLE_FAVORITE_PRODUCTS, null, values);

        }


        db.close(); // Closing database connection
    }

    /**
     * Deletes only the row for this product and this user; other users' favorites of the same
     * product stay.
     */
    public void removeFromMyFavorite(Product product, String user_id) {

        String[] clause = {product.getProductId(), user_id};

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVORITE_PRODUCTS, KEY_PRODUCT_ID + " = ? AND " + KEY_USER_ID + " = ?", clause);
        db.close();
    }

    /**
     * True when this user has a favorites row for this product id.
     */
    public boolean isProductAlreadyExists(String productId, String user_id) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // Matches whatever the favorite flag column holds, unlike isAlreadyAddedToFavorite.
        String selectQuery = "SELECT * FROM " + TABLE_FAVORITE_PRODUCTS + " WHERE " + KEY_PRODUCT_ID + " = ? AND " + KEY_USER_ID + " = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{productId, user_id});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }

        cursor.close();
        return true;
    }

    /**
     * Matches the product id alone, so a row for any weight of the product counts.
     */
    public boolean isProductInCart(String productId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_PRODUCTS + " WHERE " + KEY_PRODUCT_ID + " = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{productId});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }

        cursor.close();
        return true;
    }

    /**
     * For each cart row, takes the first server entry with the same product id and rewrites that
     * row's price and weight from it. Cart rows with no matching entry keep their values. The loop
     * bound and the get both re-read the whole cart on every pass.
     */
    public void updateCartProductPrices(List<GetProductsDatum> productsList) {

        for (int i = 0; i < getAllProducts().size(); i++) {

            Product product = getAllProducts().get(i);

            String local_product_id = product.getProductId();
            // The stored weight is saved before the update, so the WHERE clause still finds the
            // row even though its weight column is being overwritten.
            String local_weight = product.getProductWeight();

            for (int j = 0; j < productsList.size(); j++) {

                GetProductsDatum productsDatum = productsList.get(j);
                if (!local_product_id.equals(productsDatum.getProductId())) {
                    continue;
                }

                Double valueToAddFromServer = 0.0;

                Double specialPrice;

                // A special price is used when present; a null or empty one falls back to the
                // regular price. Example: empty special price, price "100", first weight option
                // price "25.5" gives 100 + 25.5 = 125.5, stored as "125.50".
                if (productsDatum.getSpecialPrice() == null || productsDatum.getSpecialPrice().equalsIgnoreCase("")) {

                    specialPrice = Double.parseDouble(productsDatum.getPrice());

                } else {

                    specialPrice = Double.parseDouble(productsDatum.getSpecialPrice());
                }

                // Only the first weight option is read. An empty option list throws
                // IndexOutOfBoundsException and non-numeric text throws NumberFormatException out
                // of this method; rows already updated stay updated, as no transaction wraps the
                // loop.
                valueToAddFromServer = Double.parseDouble(productsDatum.getWeightAvailablity().get(0).getPrice());

                specialPrice = specialPrice + valueToAddFromServer;

                // 125.5 is stored as "125.50". Below one the leading zero is dropped, so 0.5 gives
                // ".50". The separator is always ".", as the cart parses it back, in any locale.
                DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                String price = decimalFormat.format(specialPrice);

                String weight = productsDatum.getWeightAvailablity().get(0).getWeight();

                SQLiteDatabase db = this.getWritableDatabase();

                // New values for the price and weight columns
                ContentValues values = new ContentValues();
                values.put(KEY_PRICE, price);
                values.put(KEY_WEIGHT, weight);

                // Row to update, matched by product id and the stored weight
                String selection = KEY_PRODUCT_ID + " = ? AND " + KEY_WEIGHT + " = ?";

                // Updates every row with this id and the old weight. When the first option's
                // weight differs, the row now carries the new weight.
                db.update(
                        TABLE_PRODUCTS,
                        values,
                        selection,
                        new String[]{local_product_id, local_weight});


                // Stops at the first server entry with this id, so any later entries with the same
                // id in productsList are not applied.
                break;
            }
        }


    }

    // Getting single cart product
    public Product getProduct(String product_id, String weight) {
        // Reads the first row with this id and weight and passes its columns to the Product
        // constructor in projection order, with quantity parsed to int.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_PRODUCTS, new String[]{KEY_NAME,
                        KEY_PRICE, KEY_PRODUCT_ID, KEY_QUANTITY, KEY_WEIGHT, KEY_PRODUCT_IMAGE, KEY_MERCHANT_NAME, KEY_COD_PIN_CODES, KEY_IS_COD_AVAIABLE, KEY_TO, KEY_FROM, KEY_MESSAGE}, KEY_PRODUCT_ID + "=? AND " + KEY_WEIGHT + " = ?",
                new String[]{product_id, weight}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
      // With no match the cursor sits before the first row, so getString throws and the catch
      // returns null; a non-numeric quantity also gives null.
      try{
          Product productModel = new Product(cursor.getString(0),
                  cursor.getString(1), cursor.getString(2), Integer.parseInt(cursor.getString(3)), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11));
          return productModel;
      }
        catch(Exception e){
            return null;
        }
    }

    /**
     * Matches the product id alone, like isProductInCart, and returns false for a null id without
     * querying.
     */
    public Boolean isAlreadyAddedToCart(String productId) {

        SQLiteDatabase ourDatabase = this.getReadableDatabase();
        // A null id cannot match any row
        if (productId == null) {
            return false;
        }
        Cursor cursor = ourDatabase.rawQuery("Select * from " + TABLE_PRODUCTS + " where " + KEY_PRODUCT_ID + " = ?", new String[]{productId});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * Requires the favorite flag to be "1", so a row stored with another flag value reads as not
     * favorite here while isProductAlreadyExists still finds it.
     */
    public Boolean isAlreadyAddedToFavorite(String productId, String user_id) {

        SQLiteDatabase ourDatabase = this.getReadableDatabase();
        Cursor cursor = ourDatabase.rawQuery("Select * from " + TABLE_FAVORITE_PRODUCTS +
                " WHERE " + IS_FAVORITE + " = ? AND " + KEY_USER_ID + " = ? AND " + KEY_PRODUCT_ID + " = ? ", new String[]{"1", user_id, productId});

        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        } else {
            cursor.close();
            return true;
        }
    }


    // Getting all cart products
    public List<Product> getAllProducts() {
        // Reads every cart row in the order SQLite returns them, with no ORDER BY, and maps
        // columns by position. Any exception, such as a null or non-numeric quantity, is printed
        // and the rows read so far are returned, so the result is never null but may be partial.
        List<Product> productList = new ArrayList<Product>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PRODUCTS;
        Cursor cursor = null;
        try {


            SQLiteDatabase db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Product product = new Product();
                    product.set_id(Integer.parseInt(cursor.getString(0)));
                    product.setProductId(cursor.getString(1));
                    product.setProductName(cursor.getString(2));
                    product.setProductPrice(cursor.getString(3));
                    product.setQuantity(Integer.parseInt(cursor.getString(4)));
                    product.setProductWeight(cursor.getString(5));
                    product.setProductImage(cursor.getString(6));
                    product.setMerchantName(cursor.getString(7));
                    product.setCashOnDeliveryPinCodes(cursor.getString(8));
                    product.setIsCashOnDeliveryAvailable(cursor.getString(9));
                    product.setTo_email(cursor.getString(10));
                    product.setFrom_email(cursor.getString(11));
                    product.setMessage(cursor.getString(12));

                    productList.add(product);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // The finally closes the cursor on success and on failure; the database connection
            // itself stays open.
            if (cursor != null) {
                cursor.close();
            }
        }

        // return product list
        return productList;
    }

    // Sum of the quantities of all cart products
    public int getTotalCount() {
        // Sums the quantity column over all rows, unlike getProductsCount, which counts rows.
        // Example: rows with quantities 2 and 3 give 5. A null or non-numeric quantity throws
        // NumberFormatException out of this method.
        List<Product> productList = new ArrayList<Product>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PRODUCTS;
        int totalCount = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Product product = new Product();
                product.set_id(Integer.parseInt(cursor.getString(0)));
                product.setProductId(cursor.getString(1));
                product.setProductName(cursor.getString(2));
                product.setProductPrice(cursor.getString(3));
                product.setQuantity(Integer.parseInt(cursor.getString(4)));
                product.setProductWeight(cursor.getString(5));
                product.setProductImage(cursor.getString(6));
                product.setMerchantName(cursor.getString(7));
                product.setCashOnDeliveryPinCodes(cursor.getString(8));
                product.setIsCashOnDeliveryAvailable(cursor.getString(9));
                productList.add(product);
                totalCount = totalCount + Integer.parseInt(cursor.getString(4));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return total quantity
        return totalCount;
    }


    // Updating quantity of a single cart product
    public int updateQuantity(Product product) {
        // Changes only the quantity of rows with the product's id and weight and returns how many
        // rows changed, 0 when none match.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_QUANTITY, product.getQuantity());

        // updating row
        return db.update(TABLE_PRODUCTS, values, KEY_PRODUCT_ID + " = ? AND " + KEY_WEIGHT + " = ?", new String[]{product.getProductId(), product.getProductWeight()});
    }

    // Deleting single cart product
    public void deleteProduct(Product product) {
        // Deletes only rows with this id and this weight; other weights of the same product stay
        // in the cart.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PRODUCTS, KEY_PRODUCT_ID + " = ? AND " + KEY_WEIGHT + " = ?",
                new String[]{product.getProductId(), product.getProductWeight()});
        db.close();
    }

    /**
     * Deletes every row with this id whatever its weight. A null or absent id leaves the table
     * untouched, because the cart check returns false first.
     */
    public void deleteProduct(String productId) {

        if (isAlreadyAddedToCart(productId)) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_PRODUCTS, KEY_PRODUCT_ID + " = ? ",
                    new String[]{productId});
            db.close();
        }
    }

    /**
     * Empties the cart but keeps the table and its columns; favorites are not touched.
     */
    public void resetTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_PRODUCTS);
        db.close();
    }

    /**
     * Empties the favorites for every user at once; cart rows are not touched.
     */
    public void resetTableFavorite() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_FAVORITE_PRODUCTS);
        db.close();
    }


    // Getting cart products count
    public int getProductsCount() {
        // Counts rows, not units: rows with quantities 2 and 3 count as 2.
        String countQuery = "SELECT  * FROM " + TABLE_PRODUCTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }


    // Names of cart products whose cash on delivery pin codes do not include the given pin code
    public List<String> getAllProductsWithoutCODAvailable(String pin_code) {
        // A row's name is listed when its pin code field is null, when pin_code is null, or when
        // no split entry equals pin_code exactly. Example: "11, 22" splits to [11, 22]; pin 22 is
        // found, so the row is left out, while pin 33 lists the row's name.
        List<String> list = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PRODUCTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                boolean is_available = false;

                String codPinCodes = cursor.getString(8);

                if (codPinCodes == null || pin_code == null) {

                    list.add(cursor.getString(2));
                    // In a do-while, continue jumps to the moveToNext condition, so the loop still
                    // moves on to the next row.
                    continue;
                }

                // The regex eats spaces around each comma, so "11 , 22" yields 11 and 22 with no
                // padding.
                List<String> pinCodesList = Arrays.asList(codPinCodes.split("\\s*,\\s*"));

                for (int i = 0; i < pinCodesList.size(); i++) {

                    String pinCode = pinCodesList.get(i);

                    if (pinCode.equals(pin_code)) {
                        is_available = true;
                        break;
                    }
                }

                if (is_available == false) {
                    list.add(cursor.getString(2));
                }

            } while (cursor.moveToNext());
        }

        return list;
    }

    /**
     * Starts with one "-" per comma-separated entry in tos, then clears them whenever
     * getAllProducts returns a list, which it does even after a failure. The result then holds one
     * entry per cart row read. A null tos throws NullPointerException before the try.
     */
    public static List<String> createToList(Context context, String tos) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        List<String> toList = new ArrayList<>();
        for (int i = 0; i < tos.split(",").length; i++) {
            toList.add("-");
        }

        try {
            List<Product> products = databaseHandler.getAllProducts();

            if (products != null) {
                toList.clear();
                for (Product product : products) {
                    if (product.getTo_email() == null){
                        toList.add("-");
                    }else {
                        // Trims outer spaces, then turns inner commas into spaces, so no entry
                        // contains a comma.
                        String toEmail = product.getTo_email().trim().replace(",", " ");
                        toList.add(toEmail);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return toList;
    }

    //from list
    public static List<String> createFromList(Context context, String froms) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        List<String> fromList = new ArrayList<>();
        for (int i = 0; i < froms.split(",").length; i++) {
            fromList.add("-");
        }
        try {
            List<Product> products = databaseHandler.getAllProducts();

            if (products != null) {
                fromList.clear();
                for (Product product : products) {

                    if (product.getFrom_email() == null) {
                        fromList.add("-");
                    } else {
                        String fromEmail = product.getFrom_email().trim().replace(",", " ");
                        fromList.add(fromEmail);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return fromList;
    }

    //message list
    public static List<String> createMessageList(Context context, String messages) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        List<String> messageList = new ArrayList<>();
        for (int i = 0; i < messages.split(",").length; i++) {
            messageList.add("-");
        }
        try {
            List<Product> products = databaseHandler.getAllProducts();

            if (products != null) {
                messageList.clear();
                for (Product product : products) {
                    if (product.getMessage() == null) {
                        messageList.add("-");
                    } else {
                        String message = product.getMessage().trim().replace(",", " ");
                        messageList.add(message);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return messageList;
    }

    /**
     * Entries follow getAllProducts row order, so index i here lines up with index i in the order,
     * weight and price lists; each quantity is rendered as a decimal string.
     */
    public static List<String> createQuantityList(Context context) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        databaseHandler.getAllProducts();
        List<Product> setProductsList = databaseHandler.getAllProducts();
        List<String> productQuantity = new ArrayList<>();
        for (Product set : setProductsList) {
            productQuantity.add(set.getQuantity() + "");
        }
        return productQuantity;
    }

    /**
     * Product ids in cart row order, one per row, so two rows of the same product at different
     * weights give the id twice.
     */
    public static List<String> createOrderList(Context context) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        databaseHandler.getAllProducts();
        List<Product> setProductsList = databaseHandler.getAllProducts();
        List<String> productIdList = new ArrayList<>();
        for (Product set : setProductsList) {
            productIdList.add(set.getProductId());
        }
        return productIdList;
    }

    /**
     * Weights in cart row order; together with the ids from createOrderList they identify each
     * row.
     */
    public static List<String> createWeightList(Context context) {
        DatabaseHandler databseHandler = new DatabaseHandler(context);
        databseHandler.getAllProducts();
        List<Product> setProductsList = databseHandler.getAllProducts();
        List<String> productWeight = new ArrayList<>();
        for (Product set : setProductsList) {
            productWeight.add(set.getProductWeight());
        }
        return productWeight;
    }

    /**
     * Stored price strings in cart row order, as written by addProduct or updateCartProductPrices.
     */
    public static List<String> createPriceList(Context context) {
        DatabaseHandler databseHandler = new DatabaseHandler(context);
        databseHandler.getAllProducts();
        List<Product> setProductsList = databseHandler.getAllProducts();
        List<String> productPrice = new ArrayList<>();
        for (Product set : setProductsList) {
            productPrice.add(set.getProductPrice());
        }
        return productPrice;
    }


}
