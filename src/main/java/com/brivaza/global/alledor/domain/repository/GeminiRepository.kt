/*
 * Declares a member-less interface that adds no required methods to implementers.
 */
package com.brivaza.global.alledor.domain.repository

interface GeminiRepository
