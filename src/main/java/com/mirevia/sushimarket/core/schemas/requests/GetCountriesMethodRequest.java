package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks the countries and their phone masks; carries no fields.
 */
public class GetCountriesMethodRequest {
}
