/*
 * Holds a province, city and county address with its campus, each as id and name.
 */
package com.quasanix.md51schoollife.bean

data class CampusAddressBean(val provinceId: String,val provinceName:String,val cityId: String,val cityName :String,
                             val countyId:String,val countyName:String,val addressDesc:String,val orgId:String,
                             val campusId:String,val campusName:String){
    /**
     * Converts an AddressBean: every id except campusId, plus addressDesc and orgId, becomes
     * empty, countyName takes countryName, and a null campus id or name becomes empty.
     */
    constructor(addressBean: AddressBean) : this("",addressBean.provinceName,
            "",addressBean.cityName,"",
            addressBean.countryName,"","",addressBean.collectionCampusId?:"",
            addressBean.collectionCampusName?:"")
}
