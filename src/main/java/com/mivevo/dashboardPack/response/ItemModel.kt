/*
 * Holds a product's name, description, price and image as mutable strings, set first by the
 * constructor.
 */
package com.mivevo.dashboardPack.response

class ItemModel(name: String,  desc: String, price:String, image:String)  {
    var name = name
    var  desc = desc
    var price=price
    var image=image
}
